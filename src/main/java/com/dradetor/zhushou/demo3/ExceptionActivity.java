/*
 * An Android screen that inflates a single layout in onCreate. Its other methods share no fields,
 * and onCreate does not call them: wrap-and-throw methods, a clock comparison, a static printer,
 * an empty loop and Date factories.
 */
package com.dradetor.zhushou.demo3;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class ExceptionActivity extends Activity
{
	public void throwWrappedOne()
	{
		try
		{
			// This exception is rethrown below as the cause of a RuntimeException, so this method
			// needs no throws clause.
			throw new Exception(StringDecoder.decode("",""));
		}
		catch (Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}

	public void compareClockOne()
	{
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
		{
			System.out.println(StringDecoder.decode("",""));
		}
		else if (System.currentTimeMillis() == start)
		{
			System.out.println(StringDecoder.decode("",""));
		}
		else   { 
			System.out.println(StringDecoder.decode("",""));
		}
	}

	public void throwWrappedError()
	{
		try
		{
			throw new Exception(StringDecoder.decode("",""));
		}
		catch (Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Builds the screen's view hierarchy from the layout resource, after the super call that
		// Android requires.
		setContentView(R.layout.wef_com_dradetor_zhushou_nkomdeb30_activity_cfuked3);
	}

	public static void printMessageOne( String[] args)
	{
		System.out.println(StringDecoder.decode("",""));
	}

	public void spinLoopOne()
	{
		for (int i = 0; i < 10; i++)
		{
			}
	}

	public Date currentDateOne()
	{
		java.util.Date date = new java.util.Date();
		return date;
	}

	public Date currentDateTwo()
	{
		java.util.Date date = new java.util.Date();
		return date;
	}

}
