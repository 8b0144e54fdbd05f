/*
 * Stores LogEntry rows for a five-column table. Every cell returns the row's whole entry, and the
 * renderer picks the field by column. addEntry ignores new entries while paused, removes entries
 * older than maxAge seconds unless maxAge is Integer.MAX_VALUE, appends the new entry, and
 * notifies the table.
 */
package logviewer;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import text.StringDecoder;

public class LogTableModel extends AbstractTableModel
{
	public boolean paused = false;
	public List<LogEntry> entries = new ArrayList<LogEntry>();
	public int maxAge;

	public LogTableModel(int maxAge)
	{
		this.maxAge = maxAge;
	}

	public int getColumnCount()
	{
		return 5;
	}

	public int getMaxAge()
	{
		return maxAge;
	}

	@Override
	public String getColumnName(int column)
	{
		switch (column)
		{
			case 0:return "";
			case 1:return StringDecoder.decode("", "");
			case 2:return StringDecoder.decode("", "");
			case 3:return StringDecoder.decode("", "");
			default:return StringDecoder.decode("", "");
		}
	}

	public boolean isPaused()
	{
		return paused;
	}

	public int getRowCount()
	{
		return entries.size();
	}

	@Override
	public Class<?> getColumnClass(int columnIndex)
	{
        // Every column reports LogEntry, so a renderer registered for LogEntry.class draws all of
        // them.
        return LogEntry.class;
	}

	public Object getValueAt(int rowIndex, int columnIndex)
	{
		return entries.get(rowIndex);
	}

	public void setMaxAge(int maxAge)
	{
		this.maxAge = maxAge;
	}

	public void setPaused(boolean paused)
	{
		this.paused = paused;
	}

	public void clear()
	{
		entries.clear();
		fireTableDataChanged();
	}

	public synchronized void addEntry(LogEntry entry)
	{
		if (paused) return;
		// Integer.MAX_VALUE means that entries never expire.
		if (maxAge != Integer.MAX_VALUE)
		{
			Iterator<LogEntry> iter = entries.iterator();
			long now = new Date().getTime();
			while (iter.hasNext())
				if (iter.next().getTimeMillis() + (maxAge * 1000) < now) iter.remove();
		}
		entries.add(entry);
		fireTableDataChanged();
	}
}
