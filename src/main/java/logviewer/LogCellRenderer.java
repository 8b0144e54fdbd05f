/*
 * Draws each cell of a log table from the LogEntry that the model returns for every cell. Column 0
 * shows an icon picked by level, column 1 shows the formatted time, columns 2 and 3 show the
 * thread and logger name, and any other column shows the message on one line. Subclasses supply
 * the four icons.
 */
package logviewer;

import java.awt.Component;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import text.StringDecoder;

public abstract class LogCellRenderer extends DefaultTableCellRenderer 
{
	/**
	 * Pattern used for the timestamp in column 1.
	 */
	public SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode("", ""));

	public abstract ImageIcon getSevereIcon();
    
    public abstract ImageIcon getInfoIcon();
    
    public abstract ImageIcon getFinerIcon();
    
    public abstract ImageIcon getFineIcon();

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) 
	{
		LogEntry entry = (LogEntry)value;
		switch (column)
		{
			case 0:
			// SEVERE and WARNING share one icon, FINE has its own, FINER and FINEST share one, and
			// any other level, such as INFO or CONFIG, gets the info icon.
			if (entry.getLevel().equals(Level.SEVERE) || entry.getLevel().equals(Level.WARNING)) 	
				return new JLabel(getSevereIcon());
			else
			if (entry.getLevel().equals(Level.FINE)) return new JLabel(getFineIcon());
			else
			if (entry.getLevel().equals(Level.FINER) || entry.getLevel().equals(Level.FINEST)) return new JLabel(getFinerIcon());
			else
				return new JLabel(getInfoIcon());
			case 1:
			Date date = new Date(entry.getTimeMillis());
			return super.getTableCellRendererComponent(table, dateFormat.format(date), isSelected, hasFocus, row, column);
			case 2:
				return super.getTableCellRendererComponent(table, entry.getThread(), isSelected, hasFocus, row, column);
			case 3:
				return super.getTableCellRendererComponent(table, entry.getLoggerName(), isSelected, hasFocus, row, column);
			default:
				// Carriage returns and newlines are replaced so that a multi-line message stays in
				// one table row.
				return super.getTableCellRendererComponent(table, entry.getMessage().replaceAll("\n", StringDecoder.decode("", "")).replaceAll("\r", StringDecoder.decode("", "")), isSelected, hasFocus, row, column);
		}
			
	}
}
