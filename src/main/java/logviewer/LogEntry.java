/*
 * Holds one log message with its level, logger name, and the time and thread name taken when the
 * entry is constructed. The shorter constructors default the level to INFO and the logger name to
 * null. toString joins all five fields into one line.
 */
package logviewer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;

import text.StringDecoder;

public class LogEntry 
{
	public Level level;
	public Long timeMillis;
	public String loggerName;
	public String thread;
	public String message;
	
	public LogEntry(String message)
	{
		this(Level.INFO, null, message);			
	}
	
	public LogEntry(String loggerName, String message)
	{
		this(Level.INFO, loggerName, message);			
	}
	
	public LogEntry(Level level, String message)
	{
		this(level, null, message);			
	}
	
	public LogEntry(Level level, String loggerName, String message)
	{
		// The time and thread come from when the entry is constructed, not from any LogRecord.
		// When LogEntryHandler creates the entry, this is the thread that published the record.
		timeMillis = new Date().getTime();
		thread = Thread.currentThread().getName();
		this.level = level;
		this.loggerName = loggerName;
		this.message = message;
	}
	
	public Long getTimeMillis()
	{
		return timeMillis;
	}
	
	public Level getLevel()
	{
		return level;
	}

	public String getMessage()
	{
		return message;
	}

	public String getLoggerName()
	{
		return loggerName;
	}

	public String getThread()
	{
		return thread;
	}

	@Override
	public String toString()
	{
		// A new formatter is created on each call.
		DateFormat df = new SimpleDateFormat(StringDecoder.decode("", ""));
		return getLevel() + StringDecoder.decode("", "") + df.format(new Date(getTimeMillis())) + StringDecoder.decode("", "") +
				getThread() + StringDecoder.decode("", "") + getLoggerName() + StringDecoder.decode("", "") + getMessage();
	}
}
