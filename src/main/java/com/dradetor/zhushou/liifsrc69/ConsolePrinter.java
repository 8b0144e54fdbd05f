/*
 * Bundles stateless console helpers that print StringDecoder output to standard output, compare
 * clock readings, always throw a wrapped exception, or return the current Date. With no fields,
 * the methods can be called in any order.
 */
package com.dradetor.zhushou.liifsrc69;

import text.StringDecoder;

import java.util.Date;

public class ConsolePrinter
{
	public void compareClock()
	{
		final long start = System.currentTimeMillis();
		// Each condition reads the clock afresh, so if start is 1000 and the reads return 1000
		// then 1001, both tests fail and the last message prints.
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
			throw new Exception(StringDecoder.decode("", ""));
		}
		catch (final Exception e)
		{
			throw new RuntimeException(e);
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

	public static void printMessage3(final String[] args)
	{
		System.out.println(StringDecoder.decode("", ""));
	}

	public Date currentDate()
	{
		return new Date();
	}

	public void spinLoop()
	{
		for (int i = 0; i < 10; i++); // An empty loop.
	}
}
