/*
 * Turns java.util.logging records into LogEntry objects for a subclass. publish stores the
 * record's source class, cut to its last maxDepth parts, plus the method name in the entry's
 * logger-name field.
 */
package logviewer;

import java.util.Arrays;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import text.StringDecoder;

public abstract class LogEntryHandler extends Handler
{
	public int maxDepth = 3;

	public LogEntryHandler(){}

	public LogEntryHandler(int maxDepth)
	{
		this.maxDepth = maxDepth;
	}

	public String formatSource(LogRecord record)
	{
		StringBuilder builder = new StringBuilder(180);
		String[] parts = record.getSourceClassName().split(StringDecoder.decode("", ""));
		// For example, with maxDepth 3 and a class name that splits into 5 parts, only parts 2 to
		// 4 are kept. Each kept part is followed by the separator, then the method name is added.
		if (parts.length > maxDepth) parts = Arrays.copyOfRange(parts, parts.length - maxDepth, parts.length);
		for (String part : parts)
		{
			builder.append(part);
			builder.append(StringDecoder.decode("", ""));
		}
		return builder.append(record.getSourceMethodName()).toString();
	}

	public abstract void handleEntry(LogEntry entry);

	@Override
	public void publish(LogRecord record)
	{
		handleEntry(new LogEntry(record.getLevel(), formatSource(record), record.getMessage()));
	}

	@Override
	public void flush(){}

	@Override
	public void close() throws SecurityException{}
}
