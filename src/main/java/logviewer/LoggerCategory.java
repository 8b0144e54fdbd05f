/*
 * Describes the choices shown by LogConfigDialog. A category has a name and a list of options.
 * Each option pairs logger names with the levels it applies (settings). It also keeps the levels
 * it replaced (savedSettings) and an enabled flag, and the dialog reads and writes both.
 */
package logviewer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;

public class LoggerCategory 
{
	public List<LoggerOption> options;
	public String name;	
			
	public LoggerCategory(String name)
	{
		options = new ArrayList<LoggerOption>();
		this.name = name;
	}
	
	public LoggerCategory(String name, LoggerOption[] optionArray)
	{
		options = new ArrayList<LoggerOption>();
		this.name = name;
		// This replaces the list created above with a fixed-size view backed by the given array.
		options = Arrays.asList(optionArray);
	}
	
	public void addOption(String name, LoggerLevel[] loggers)
	{
		options.add(new LoggerOption(name, loggers));
	}
	
	public List<LoggerOption> getOptions()
	{
		return options;
	}
	
	public String getName()
	{
		return name;
	}
	
	public static class LoggerLevel
	{
		public Level level;
		public String loggerName;
		
		public LoggerLevel(String loggerName, Level level)
		{
			this.loggerName = loggerName;
			this.level = level;
		}
		
		public Level getLevel()
		{
			return level;
		}
		
		public String getLoggerName()
		{
			return loggerName;
		}
	}
	
	public static class LoggerOption
	{
		public String name;
		public List<LoggerLevel> settings = new ArrayList<LoggerLevel>();
		public List<LoggerLevel> savedSettings = new ArrayList<LoggerLevel>();
		/**
		 * Defaults to false until the dialog or caller sets it.
		 */
		public boolean enabled;

		public LoggerOption(String name)
		{
			this.name = name;
		}

		public LoggerOption(String name, LoggerLevel[] loggerLevels)
		{
			this.name = name;
			// A fixed-size view backed by the array, used for the levels the option applies.
			this.settings = Arrays.asList(loggerLevels);
		}

		public List<LoggerLevel> getSettings()
		{
			return settings;
		}

		public String getName()
		{
			return name;
		}

		public List<LoggerLevel> getSavedSettings()
		{
			return savedSettings;
		}

		public boolean isEnabled()
		{
			return enabled;
		}

		public void setEnabled(boolean enabled)
		{
			this.enabled = enabled;
		}

		public void setSavedSettings(List<LoggerLevel> savedSettings)
		{
			this.savedSettings = savedSettings;
		}
	}
}
