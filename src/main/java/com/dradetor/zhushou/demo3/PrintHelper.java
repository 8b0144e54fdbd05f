/*
 * A helper with no fields. It has static printers that each write one line to System.out, a method
 * that rethrows a checked exception as an unchecked one, a Date factory and empty ten-step loops.
 */
package com.dradetor.zhushou.demo3;

import text.StringDecoder;

import java.util.Date;

public class PrintHelper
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

	public static void printMessageOne( String[] args)
	{
		System.out.println(StringDecoder.decode("",""));
	}

	public static void printMessageTwo( String[] args)
	{
		System.out.println(StringDecoder.decode("",""));
	}

	public Date currentDateOne()
	{
		// Each call makes a new Date, so callers never share one mutable instance.
		java.util.Date date = new java.util.Date();
		return date;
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

	public void spinLoopThree()
	{
		for (int i = 0; i < 10; i++)
		{
			}
	}

}
