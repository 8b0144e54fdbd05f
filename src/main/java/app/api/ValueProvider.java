/*
 * Supplies a count plus non-null lists of names and numeric values.
 */
package app.api;

import java.util.List;

public interface ValueProvider {
  int getCount();

  @androidx.annotation.NonNull List<String> getNames();

  @androidx.annotation.NonNull List<Number> getValues();
}
