/*
 * Builds a dialog that switches java.util.logging levels on and off. Each LoggerCategory gets a
 * titled panel, with one checkbox per LoggerOption and a toolbar holding enable-all and
 * disable-all buttons. Enabling an option records each target logger's current level in its
 * savedSettings and then applies the option's levels. Disabling it restores those recorded levels,
 * sets INFO if none were recorded, and clears the record.
 */
package logviewer;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;

import logviewer.LoggerCategory.LoggerLevel;
import logviewer.LoggerCategory.LoggerOption;

import text.StringDecoder;

public class LogConfigDialog extends JDialog
{
	public final JPanel panel = new JPanel();

	public LogConfigDialog(List<LoggerCategory> categories)
	{
		setTitle(StringDecoder.decode("", ""));
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

		addCategories(categories);

		final JScrollPane scrollPane = new JScrollPane(panel);
		scrollPane.setBorder(BorderFactory.createEmptyBorder());
		add(scrollPane);
		// pack below sizes the dialog to its preferred size, and the scroll pane takes over once
		// the content exceeds that.
		setMaximumSize(new Dimension(750, 550));
		setResizable(false);
		pack();
	}

	public void addCategories(List<LoggerCategory> categories)
	{
		for (LoggerCategory category : categories)
		{
			addCategory(category);
		}
	}

	public void addCategory(LoggerCategory category)
	{
		final JPanel categoryPanel = new JPanel(new BorderLayout());
		categoryPanel.setBorder(BorderFactory.createTitledBorder(category.getName()));
		addOptions(category, categoryPanel);
		panel.add(categoryPanel);
	}

	public void addOptions(final LoggerCategory category, final JPanel categoryPanel)
	{
		final JPanel optionPanel = new JPanel();
		optionPanel.setLayout(new BoxLayout(optionPanel, BoxLayout.Y_AXIS));
		for (final LoggerOption option : category.getOptions())
		{
			final JCheckBox checkBox = new JCheckBox(option.getName());
			// The state is set before the listener is attached, so showing an already enabled
			// option does not call enableOption.
			checkBox.setSelected(option.isEnabled());
			checkBox.setFocusable(false);
			checkBox.addItemListener(new ItemListener()
			{
				public void itemStateChanged(ItemEvent e)
				{
					// The listener also fires when the state is changed from code, not only when
					// the user clicks.
					if (e.getStateChange() == ItemEvent.DESELECTED) disableOption(option);
					else
					if (e.getStateChange() == ItemEvent.SELECTED) enableOption(option);
				}
			});
			optionPanel.add(checkBox);
		}

		final JToolBar toolBar = new JToolBar();
		toolBar.setFloatable(false);
		final JButton enableAllButton = new JButton(StringDecoder.decode("", ""));
		enableAllButton.setFocusable(false);
		enableAllButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				for (LoggerOption option : category.getOptions()) enableOption(option);
				// The checkboxes do not observe the options, so the whole panel, including this
				// toolbar, is rebuilt to show the new enabled states and then laid out again.
				categoryPanel.removeAll();
				addOptions(category, categoryPanel);
				categoryPanel.revalidate();
			}
		});
		toolBar.add(enableAllButton);

		final JButton disableAllButton = new JButton(StringDecoder.decode("", ""));
		disableAllButton.setFocusable(false);
		disableAllButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				for (LoggerOption option : category.getOptions()) disableOption(option);
				categoryPanel.removeAll();
				addOptions(category, categoryPanel);
				categoryPanel.revalidate();
			}
		});
		toolBar.add(disableAllButton);

		// BorderLayout constraint strings place the option list and the toolbar inside the
		// category panel.
		categoryPanel.add(optionPanel,StringDecoder.decode("", ""));
		categoryPanel.add(toolBar,StringDecoder.decode("", ""));
	}

	public void disableOption(LoggerOption option)
	{
		option.setEnabled(false);
		// For example, if enabling an option that sets "a.b" to FINE recorded INFO, disabling it
		// puts INFO back. If nothing was recorded, for instance because the option started
		// enabled, each target logger is set to INFO instead.
		for (LoggerLevel level : option.getSavedSettings()) Logger.getLogger(level.getLoggerName()).setLevel(level.getLevel());
		if (option.getSavedSettings().size() == 0)
		for (LoggerLevel level : option.getSettings()) Logger.getLogger(level.getLoggerName()).setLevel(Level.INFO);
		// Clearing the record makes a second disable fall through to the INFO branch.
		option.getSavedSettings().clear();
	}

	public void enableOption(LoggerOption option)
	{
		option.setEnabled(true);
		// Previous records are dropped first, so only the levels seen at this enable are kept.
		option.getSavedSettings().clear();
		for (LoggerLevel level : option.getSettings())
		{
			Logger gLogger = Logger.getLogger(level.getLoggerName());
			option.getSavedSettings().add(new LoggerLevel(gLogger.getName(), getEffectiveLevel(gLogger)));
			gLogger.setLevel(level.getLevel());
		}
	}

	/**
	 * Returns the logger's own level, or else its parent's level, looking only one step up. If
	 * both are null, it returns null, and restoring null with setLevel makes the logger inherit
	 * its level again.
	 */
	public Level getEffectiveLevel(Logger logger)
	{
		Level level = logger.getLevel();
		return 	level == null && logger.getParent() != null ? logger.getParent().getLevel() : level;
	}
}
