/*
 * Android activity that sets its own layout on creation and carries helpers with no shared state.
 * Two always throw an unchecked exception wrapping a checked one; the others are counted loops and
 * two methods returning a fresh Date of the current time.
 */
package com.dradetor.zhushou.liifsrc69;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class Ufhssc2Activity extends Activity
{
	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		// Must come before setContentView, as Android requires onCreate overrides to call through
		// to the superclass.
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.wef_com_dradetor_zhushou_liifsrc69_activity_ufhssc2);
	}

	public void throwAndWrapA()
	{
		try
		{
			throw new Exception(StringDecoder.decode("", ""));
		}
		catch (final Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public void throwAndWrapB()
	{
		try
		{
			throw new Exception(StringDecoder.decode("", ""));
		}
		catch (final Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public void spinLoopA()
	{
		for (int i = 0; i < 10; i++); // An empty loop.
	}

	public void spinLoopB()
	{
		for (int i = 0; i < 10; i++); // An empty loop.
	}

	public void spinLoopC()
	{
		for (int i = 0; i < 10; i++); // An empty loop.
	}

	public Date currentDate()
	{
		return new Date();
	}

	public Date currentDate2()
	{
		return new Date();
	}
}
