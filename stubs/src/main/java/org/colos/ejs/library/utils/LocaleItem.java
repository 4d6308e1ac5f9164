// Stands in for EJS's org.colos.ejs.library.utils.LocaleItem: a language that a simulation can be shown in.
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A language of a simulation: the default one, or a locale such as es or en_GB.
 */
public class LocaleItem {
  private static final String DEFAULT = "_default_";
  private static final Map<String, LocaleItem> items = new HashMap<>();

  private final String keyword;

  private LocaleItem(String keyword) {
    this.keyword = keyword;
  }

  /**
   * Gets the item of a name: _default_, or a name whose language is an ISO 639 code.
   *
   * @param name the name
   * @return the item, the same object for the same name, or null
   */
  public static synchronized LocaleItem getLocaleItem(String name) {
    LocaleItem item = items.get(name);
    if(item == null && name != null
        && (DEFAULT.equals(name) || Arrays.asList(Locale.getISOLanguages()).contains(name.split("_")[0]))) {
      item = new LocaleItem(name);
      items.put(name, item);
    }
    return item;
  }

  /** @return whether this is the default item */
  public boolean isDefaultItem() {
    return DEFAULT.equals(keyword);
  }
}
