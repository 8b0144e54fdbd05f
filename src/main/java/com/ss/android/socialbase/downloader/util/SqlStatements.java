/*
 * Builds SQL text in a StringBuilder, quoting table and column names with double quotes and
 * filling bind slots with placeholders. Each append helper returns the builder it was given, so
 * calls can be chained. The build methods combine these helpers in a fixed order: prefix, table,
 * column list, and then either placeholders or assignments.
 */
package com.ss.android.socialbase.downloader.util;

import androidx.appcompat.app.f_2;

import text.StringDecoder;

public class SqlStatements {

    public static StringBuilder appendColumnList(final StringBuilder sb,
            final String[] columns) {
        final int columnSize = columns.length;
        // Commas go only between entries. For columns {a, b} this appends "a", a decoded suffix, a
        // comma, "b" and the suffix again. An empty array appends nothing, and a null array throws
        // when its length is read.
        for (int i = 0; i < columnSize; i++) {
            appendQuoted(sb, columns[i]).append(StringDecoder.decode("", ""));
            if (i < columnSize - 1) {
                sb.append(',');
            }
        }
        return sb;
    }

    public static StringBuilder appendQuoted(StringBuilder sb, String name) {
        sb.append('"');
        sb.append(name);
        sb.append('"');
        return sb;
    }

    public static StringBuilder appendAssignment(StringBuilder sb, String quotedColumn,
            String value) {
        sb.append(quotedColumn);
        sb.append(StringDecoder.decode("", ""));
        sb.append(value);
        sb.append('"');
        return sb;
    }

    public static StringBuilder appendQuotedList(StringBuilder sb, String[] values) {
        final int valueSize = values.length;
        for (int i = 0; i < valueSize; i++) {
            sb.append('"');
            sb.append(values[i]);
            sb.append('"');
            if (i < valueSize - 1) {
                sb.append(',');
            }
        }
        return sb;
    }

    public static String buildInsertStatement(String table, String[] columns, String[] values) {

        // Pieces are appended in this order: decoded prefix, quoted table, decoded separator,
        // quoted column names, another separator, one placeholder per column, and a closing
        // parenthesis. Because the placeholder count is taken from columns.length, it always
        // matches the number of columns.
        StringBuilder sb = new StringBuilder(StringDecoder.decode("", ""));
        sb.append("\"" + table + "\"");
        sb.append(StringDecoder.decode("", ""));
        appendQuotedList(sb, columns);
        sb.append(StringDecoder.decode("", ""));
        appendPlaceholders(sb, columns.length);
        sb.append(')');
        return sb.toString();
    }

    // Appends count bind placeholders, the last one being a bare '?'.
    public static StringBuilder appendPlaceholders(StringBuilder sb, int count) {
        for (int i = 0; i < count; i++) {
            // For count 3, the first two iterations take this branch and the third appends '?'. A
            // count of zero or less appends nothing.
            if (i < count - 1) {
                sb.append(StringDecoder.decode("", ""));
            } else {
                sb.append('?');
            }
        }
        return sb;
    }

    public static StringBuilder appendAssignments(StringBuilder sb, String quotedColumn,
            String[] values) {
        final int valueSize = values.length;
        for (int i = 0; i < valueSize; i++) {
            appendAssignment(sb, quotedColumn, values[i]).append(StringDecoder.decode("", ""));

            if (i < valueSize - 1) {
                sb.append(',');
            }
        }
        return sb;
    }

    public static String buildQueryStatement(String selectTail, String table, String[] columns) {
        // Unlike the insert builder, this statement starts from the caller's selectTail text and
        // then follows the same table, column and placeholder layout.
        StringBuilder sb = new StringBuilder(selectTail);
        sb.append('"');
        sb.append(table);
        sb.append('"');
        sb.append(StringDecoder.decode("", ""));
        appendQuotedList(sb, columns);
        sb.append(StringDecoder.decode("", ""));
        appendPlaceholders(sb, columns.length);
        sb.append(')');
        return sb.toString();
    }

    public static String buildConditionStatement(String table, String[] columns) {
        StringBuilder sb;

        // Only a closing quote is added to the table name here, and this same string is also the
        // prefix of every assignment appended below.
        final String quotedTable = table + "\"";

        sb = new StringBuilder(StringDecoder.decode("", ""));
        sb.append(quotedTable);

        // The assignment part is added only when the array is non-null and non-empty; otherwise
        // the result is just the prefix followed by the table string.
        if (columns != null && columns.length > 0) {
            sb.append(StringDecoder.decode("", ""));
            appendAssignments(sb, quotedTable, columns);
        }
        return sb.toString();
    }

    public static String buildSelectStatement(String table, String[] columns, String[] conditions) {
        StringBuilder sb;

        final String quotedTable = table + "\"";

        sb = new StringBuilder(StringDecoder.decode("", ""));
        f_2.a(sb, quotedTable, "", "");
        // columns must be non-null here, because appendColumnList reads its length without
        // checking.
        appendColumnList(sb, columns);

        if (conditions != null && conditions.length > 0) {
            sb.append(StringDecoder.decode("", ""));
            appendAssignments(sb, quotedTable, conditions);
        }
        return sb.toString();
    }
}
