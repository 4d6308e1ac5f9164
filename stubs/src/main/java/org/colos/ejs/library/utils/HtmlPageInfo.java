// Stands in for EJS's org.colos.ejs.library.utils.HtmlPageInfo: an HTML page of a simulation in one language.
package org.colos.ejs.library.utils;

/**
 * The information of an HTML page of a simulation in one language.
 */
public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String path;
  private final String description;

  /**
   * Creates the information of a page.
   *
   * @param localeItem the language of the page
   * @param path the path of the page
   * @param description the description of the page
   */
  public HtmlPageInfo(LocaleItem localeItem, String path, String description) {
    this.localeItem = localeItem;
    this.path = path;
    this.description = description;
  }

  /** @return the language of the page */
  public LocaleItem getLocaleItem() {
    return localeItem;
  }
}
