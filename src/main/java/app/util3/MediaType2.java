/*
 * Models a media type as a type, a subtype and parameters. parse splits the input into a
 * type/subtype part and a parameter part, loops parseParameter over the parameter part to fill a
 * map, and hands both to the three-argument constructor. That constructor stores the parameters in
 * an unmodifiable case-insensitive TreeMap. equals and hashCode ignore case in type and subtype,
 * and isCompatibleWith lets a wildcard on either side match.
 */
package app.util3;

import static text.StringDecoder.decode;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class MediaType2 {

	public Map<String, String> parameters;

	public static final String WILDCARD = decode("", "");

	public String type;

	public String subtype;

	public MediaType2() {
		this(decode("",
				""),
				decode("",
						""));
	}

	public MediaType2(String type, String subtype) {
		this(type, subtype, Collections.EMPTY_MAP);
	}


	/**
	 * Returns the index of the first '=' or ';' at or after startindex, or the input length if
	 * neither occurs; for "a=b;c" from 0 this is 1.
	 */
	public static int findParameterEnd(String input, int startindex) {
		int endIndex1 = input.indexOf('=', startindex);
		int endIndex2 = input.indexOf(';', startindex);
		if (-1 == endIndex1 && -1 == endIndex2)
			return input.length();
		else if (-1 == endIndex1)
			return endIndex2;
		else if (-1 == endIndex2)
			return endIndex1;
		else
			return endIndex1 < endIndex2 ? endIndex1 : endIndex2;
	}

	/**
	 * Reads one name[=value] entry starting at startindex and returns where the next entry starts.
	 * Double quotes toggle quoting and are dropped, a backslash makes the next quote or backslash
	 * literal, and a ';' outside quotes ends the value. For q="a;b";x=1 from 0 it stores q as a;b
	 * and returns 8; from 8 it stores x as 1 and returns 11. A bare name, such as a in a;b, stores
	 * an empty value.
	 */
	public static int parseParameter(Map<String, String> parameters,
			String input, int startindex) {
		boolean escaped = false;
		boolean quoted = false;
		int endIndex = findParameterEnd(input, startindex);
		String name = input.substring(startindex, endIndex).trim();
		if (endIndex < input.length())
			if ('=' == input.charAt(endIndex))
				endIndex += 1;

		StringBuilder tmpValue = new StringBuilder(input.length() - endIndex);
		for (; endIndex < input.length(); endIndex += 1) {
			char ch = input.charAt(endIndex);
			switch (ch) {
			case '"':
				if (escaped)
					tmpValue.append(ch);
				else
					quoted = !quoted;
				escaped = false;
				break;
			case '\\':
				if (escaped)
					tmpValue.append(ch);
				escaped = !escaped;
				break;
			case ';':
				if (quoted) {
					tmpValue.append(ch);
					break;
				}
				parameters.put(name, tmpValue.toString().trim());
				return endIndex + 1;
			default:
				tmpValue.append(ch);
				break;
			}
		}

		parameters.put(name, tmpValue.toString().trim());
		return endIndex;
	}

	public static MediaType2 parse(String input)
			throws IllegalArgumentException {
		if (null == input)
			throw new IllegalArgumentException( decode("",
					""));

		String params = null;
		int splitPos = input.indexOf(decode("",
				""));
		if (splitPos > -1) {
			params = input.substring(splitPos + 1).trim();
			input = input.substring(0, splitPos);
		}
		String[] parts = input.split(decode("",
				""));
		String type, subtype;
		// A lone wildcard with no separator becomes wildcard/wildcard; anything else needs exactly
		// two parts.
		if ((parts.length < 2) && input.equals(WILDCARD)) {
			type = subtype = WILDCARD;
		} else if (parts.length == 2) {
			type = parts[0].trim();
			subtype = parts[1].trim();
		} else
			throw new IllegalArgumentException(

					decode(
							"",
							"")
							+ input);
		if ((null != params) && (params.length() > 0)) {
			int pos = 0;
			Map<String, String> parameters = new HashMap<String, String>();
			// Each call returns a position past the one it started at, so the loop ends at the end
			// of the string.
			while (pos < params.length())
				pos = parseParameter(parameters, params, pos);
			return new MediaType2(type, subtype, parameters);
		} else
			return new MediaType2(type, subtype);

	}

	public MediaType2(String type, String subtype,
			Map<String, String> parameters) {
		this.type = (null != type) ? type : decode("",
				"");
		this.subtype = (null != subtype) ? subtype : decode("",
				"");

		// A null map becomes Collections.EMPTY_MAP; any other map is copied, so later changes to
		// the caller's map do not reach this object.
		if (null == parameters) {
			this.parameters = Collections.EMPTY_MAP;
		} else {
			Map<String, String> tmpMap = new TreeMap<String, String>(
					new Comparator<String>() {
						public int compare(String o1, String o2) {
							return o1.compareToIgnoreCase(o2);
						}
					});
			for (Iterator<String> keyIt = parameters.keySet().iterator(); keyIt
					.hasNext();) {
				String key = keyIt.next();
				tmpMap.put(key, parameters.get(key));
			}
			this.parameters = Collections.unmodifiableMap(tmpMap);
		}
	}

	public Map<String, String> getParameters() {
		return parameters;
	}

	public String getSubtype() {
		return subtype;
	}

	public String getType() {
		return type;
	}

	public boolean isSubtypeWildcard() {
		return getSubtype().equals(WILDCARD);
	}

	public boolean isTypeWildcard() {
		return getType().equals(WILDCARD);
	}

	public boolean isCompatibleWith(MediaType2 other) {
		if (null == other)
			return false;
		else if (this.type.equals(WILDCARD) || other.type.equals(WILDCARD))
			return true;
		else if (type.equalsIgnoreCase(other.type)) {
			if (subtype.equals(WILDCARD) || other.subtype.equals(WILDCARD))
				return true;
			else if (subtype.equalsIgnoreCase(other.subtype))
				return true;
			else
				return false;
		} else {
			return false;
		}
	}

	/**
	 * Lower-casing type and subtype keeps the hash consistent with the equalsIgnoreCase checks in
	 * equals.
	 */
	@Override
	public int hashCode() {
		int result = type.toLowerCase().hashCode();
		result = 31 * result + subtype.toLowerCase().hashCode();
		result = 31
				* result
				+ ((null != parameters) ? parameters.hashCode()
						: 0);
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if ((null == obj) || (getClass() != obj.getClass())) {
			return false;
		}
		MediaType2 other = (MediaType2) obj;
		if (null != parameters ? !parameters.equals(other.parameters)
				: other.parameters != null)
			return false;
		if (!subtype.equalsIgnoreCase(other.subtype))
			return false;
		if (!type.equalsIgnoreCase(other.type))
			return false;

		return true;
	}

	@Override
	public String toString() {
		StringBuilder output = new StringBuilder();
		output.append(getTypeAndSubtype());
		// Parameters print in the map's key order, which for maps built by the constructor is
		// case-insensitive alphabetical order.
		if (null != getParameters() || getParameters().size() > 0)
			for (Iterator<String> i = getParameters().keySet().iterator(); i
					.hasNext();) {
				String name = i.next();
				output.append( decode("",
						"")).append(name)
						.append( decode("",
								"")).append(
								getParameters().get(name)).append(
								decode("", ""));
			}

		return output.toString();
	}

	public String getTypeAndSubtype() {
		return getType() + decode("", "")
				+ getSubtype();
	}

}
