/*
 * Android activity that sets its layout on creation and carries helpers sharing no state. Two
 * clock comparisons print one of three StringDecoder messages, and two methods always throw an
 * unchecked wrapper around a checked exception. Two static printers ignore their argument, and
 * there is a counted loop.
 */
package com.dradetor.zhushou.liifsrc69;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

public class Zmyedj9Activity extends Activity
{
	public void compareClock()
	{
		final long start = System.currentTimeMillis();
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

	public void throwAndWrap()
	{
		try
		{
			// Caught immediately below and rethrown as a RuntimeException, so getCause on what
			// callers receive returns this exception.
			throw new Exception(StringDecoder.decode("", ""));
		}
		catch (final Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.wef_com_dradetor_zhushou_liifsrc69_activity_zmyedj9);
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

	public void compareClock2()
	{
		final long start = System.currentTimeMillis();
		// There are three separate clock reads: with start 1000, reads of 1000 and 1000 print the
		// middle message, while a first read of 999 prints the first.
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

	public static void printMessage(final String[] args)
	{
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printMessage2(final String[] args)
	{
		System.out.println(StringDecoder.decode("", ""));
	}

	public void spinLoop()
	{
		for (int i = 0; i < 10; i++); // An empty loop.
	}
}
