/*
 * A helper with no fields. Its three wrap-and-throw methods each create a checked Exception and
 * rethrow it unchecked, and beside them sit a clock comparison, static one-line printers and an
 * empty loop.
 */
package com.dradetor.zhushou.demo3;

import text.StringDecoder;

public class ErrorHelper
{
	public void throwWrappedFailure()
	{
		try
		{
			throw new Exception(StringDecoder.decode("",""));
		}
		catch (Exception ex)
		{
			// The checked Exception is kept as the cause, so stack traces show both exceptions,
			// and callers need no throws clause.
			throw new RuntimeException(ex);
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

	public void throwWrappedFault()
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
		// currentTimeMillis reports wall-clock time, so this branch can only be reached if system
		// time steps backwards between the two calls.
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

	public static void printMessageTwo( String[] args)
	{
		System.out.println(StringDecoder.decode("",""));
	}

	public void spinLoopOne()
	{
		for (int i = 0; i < 10; i++)
		{
			}
	}

}
