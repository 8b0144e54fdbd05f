/*
 * Android activity that inflates its own layout in onCreate and holds independent helpers. One
 * always throws a wrapped exception, and one prints one of three StringDecoder messages by
 * comparing clock readings; the rest are counted loops and Date factories.
 */
package com.dradetor.zhushou.liifsrc69;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class Sohfqd3Activity extends Activity
{
	public void throwAndWrap()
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

	public void compareClock()
	{
		final long start = System.currentTimeMillis();
		// This first branch is reached only if the system clock moves backward between the two
		// reads.
		if (System.currentTimeMillis() < start)
		{
			System.out.println(StringDecoder.decode("", ""));
		}
		else if (System.currentTimeMillis() == start)
		{
			System.out.println(StringDecoder.decode("", ""));
		}
		else
		{
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.wef_com_dradetor_zhushou_liifsrc69_activity_sohfqd3);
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

	/**
	 * Each call builds a new Date, so a caller may change it without affecting other callers.
	 */
	public Date currentDate2()
	{
		return new Date();
	}
}
