package app.api;

import java.util.List;

public interface ValueProvider {
  int getCount();

  @u9.d List<String> getNames();

  @u9.d List<Number> getValues();
}
