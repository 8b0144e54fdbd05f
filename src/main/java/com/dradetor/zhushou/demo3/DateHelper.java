/*
 * Each method stands alone and touches no fields. A method either compares clock readings and
 * prints one line, wraps a checked exception in an unchecked one, runs an empty loop or returns a
 * new Date.
 */
package com.dradetor.zhushou.demo3;

import text.StringDecoder;

import java.util.Date;

public class DateHelper
{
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

	public void throwWrappedFailure()
	{
		try
		{
			// The catch below makes this checked Exception the cause of a RuntimeException, so the
			// method throws without declaring it.
			throw new Exception(StringDecoder.decode("",""));
		}
		catch (Exception ex)
		{
			throw new RuntimeException(ex);
		}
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

	public Date currentDateOne()
	{
		java.util.Date date = new java.util.Date();
		return date;
	}

	public void spinLoopOne()
	{
		// Runs i from 0 to 9 with an empty body, so its only effect is the time it takes.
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

	public Date currentDateTwo()
	{
		java.util.Date date = new java.util.Date();
		return date;
	}

}
