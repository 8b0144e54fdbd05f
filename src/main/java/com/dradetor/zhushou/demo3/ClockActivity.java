/*
 * An Android screen that inflates one layout in onCreate. Its other public methods share no
 * fields, and onCreate calls none of them: clock comparisons that print one line, a method that
 * wraps and rethrows an exception, empty loops and a Date factory.
 */
package com.dradetor.zhushou.demo3;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class ClockActivity extends Activity
{
	public void throwWrappedFailure()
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

	public void compareClockOne()
	{
		long start = System.currentTimeMillis();
		// Both tests read the clock again, so start is compared with two separate later readings,
		// and the first branch runs only if the wall clock stepped backwards.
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

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Android throws SuperNotCalledException if onCreate returns without calling through to
		// super.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_dradetor_zhushou_nkomdeb30_activity_hzldwb1);
	}

	public void compareClockTwo()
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

	public void spinLoopTwo()
	{
		for (int i = 0; i < 10; i++)
		{
			}
	}

	public Date currentDateOne()
	{
		// Date is mutable, and each call builds a new instance, so callers never share one.
		java.util.Date date = new java.util.Date();
		return date;
	}

}
