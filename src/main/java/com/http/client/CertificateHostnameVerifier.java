/*
 * Decides whether a TLS peer's certificate covers the host being connected to. verify takes the
 * first peer certificate, cast to X509Certificate, and passes it to verifyHostname. A host that
 * matches ipAddressPattern is compared exactly, ignoring case, with the certificate's IP entries.
 * Any other host is lowercased and tried against each DNS entry by the private matcher, which
 * accepts an exact match or one leading wildcard. getSubjectAltNames extracts entries of one type,
 * and a certificate with no entries or one that cannot be parsed gives an empty list, so the host
 * is rejected. INSTANCE is the default verifier used by OkHttpClient2.Builder.
 */
package com.http.client;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public class CertificateHostnameVerifier implements HostnameVerifier {
    public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();
    public static final Pattern ipAddressPattern = Pattern.compile(StringCipher.Decoder.decode("", ""));

    @Override
    public boolean verify(String host, SSLSession session) {
        try {
            Certificate[] certificates = session.getPeerCertificates();
            // If the peer's certificates cannot be obtained, getPeerCertificates throws an
            // SSLException, which is reported as a failed match rather than thrown.
            return verifyHostname(host, (X509Certificate) certificates[0]);
        } catch (SSLException ex) {
            return false;
        }
    }

    /**
     * Returns true if {@code certificate} matches {@code hostname}.
     */
    public boolean verifyHostname(String hostname, X509Certificate certificate) {
        if (ipAddressPattern.matcher(hostname).matches()) {
            // Addresses are compared with the certificate's iPAddress entries (type 7).
            List<String> altNames = getSubjectAltNames(certificate, 7);
            // IP addresses get no wildcard handling: only an entry with exactly the same text,
            // ignoring case, matches.
            for (int i = 0, size = altNames.size(); i < size; i++) {
                if (hostname.equalsIgnoreCase(altNames.get(i))) {
                    return true;
                }
            }
            return false;
        }
        hostname = hostname.toLowerCase(Locale.US);
        // Names are compared with the certificate's dNSName entries (type 2).
        List<String> altNames = getSubjectAltNames(certificate, 2);
        for (int i = 0, size = altNames.size(); i < size; i++) {
            if (verifyHostname(hostname, altNames.get(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both inputs are first rejected if null, empty or starting or ending with certain values,
     * then normalized at their ends and the pattern lowercased. A pattern without the wildcard
     * marker must equal the host exactly. Otherwise it can match only if it starts with the marker
     * and has no further '*'.
     */
    private boolean verifyHostname(String hostname, String pattern) {
        // Basic sanity checks
        if ((hostname == null) || (hostname.length() == 0) ||
                (hostname.startsWith(StringCipher.Decoder.decode("", ""))) ||
                (hostname.endsWith(StringCipher.Decoder.decode("", "")))) {
            return false;
        }
        if ((pattern == null) || (pattern.length() == 0) ||
                (pattern.startsWith(StringCipher.Decoder.decode("", ""))) ||
                (pattern.endsWith(StringCipher.Decoder.decode("", "")))) {
            return false;
        }

        if (!hostname.endsWith(StringCipher.Decoder.decode("", ""))) {
            hostname = hostname + "";
        }
        if (!pattern.endsWith(StringCipher.Decoder.decode("", ""))) {
            pattern = pattern + "";
        }

        pattern = pattern.toLowerCase(Locale.US);

        if (!pattern.contains(StringCipher.Decoder.decode("", ""))) {
            return hostname.equals(pattern);
        }

        if ((pattern.startsWith(StringCipher.Decoder.decode("", ""))) &&
                (pattern.indexOf('*', 1) == -1)) {
            // A host shorter than the pattern cannot have the pattern's suffix plus a non-empty
            // label in front of it.
            if (hostname.length() < pattern.length()) {
                return false;
            }

            if (StringCipher.Decoder.decode("", "").equals(pattern)) {
                return false;
            }

            String strippedPattern = pattern.substring(1);
            if (hostname.endsWith(strippedPattern)) {
                // For example, a 15-character host ending in a 12-character suffix gives
                // prefixLength 3, and lastIndexOf searches indices 2 down to 0. A dot anywhere in
                // that prefix rejects the match, so the wildcard covers a single label only.
                int prefixLength = hostname.length() - strippedPattern.length();
                if (prefixLength > 0) {
                    // The prefix left before the matched suffix must not contain a '.' before its last character.
                    final int indexOfDot = prefixLength - 1;
                    final int indexOfPreviousDot = hostname.lastIndexOf('.', indexOfDot);
                    if (indexOfPreviousDot != -1) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Each entry is a list whose first element is the Integer type and whose second element is the
     * value. Entries with fewer than two elements, a different type or a null value are skipped.
     */
    public static List<String> getSubjectAltNames(X509Certificate certificate, int type) {
        List<String> result = new ArrayList<String>();
        try {
            Collection<?> subjectAltNames = certificate.getSubjectAlternativeNames();
            if (subjectAltNames == null) {
                return Collections.emptyList();
            }
            for (Object o : subjectAltNames) {
                List<?> entry = (List<?>) o;
                if (entry == null || entry.size() < 2) {
                    continue;
                }
                Integer altNameType = (Integer) entry.get(0);
                if (altNameType == null || altNameType != type) {
                    continue;
                }
                String altName = (String) entry.get(1);
                if (altName != null) {
                    result.add(altName);
                }
            }
            return result;
        } catch (CertificateParsingException e) {
            // If the certificate's alternative names cannot be parsed, an empty list is returned,
            // which makes both callers in verifyHostname return false.
            return Collections.emptyList();
        }
    }
}
