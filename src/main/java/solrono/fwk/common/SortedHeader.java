package solrono.fwk.common;

/**
 * Column that a table can be sorted on.
 */
public class SortedHeader {
  /**
   * Attribute to sort on; null when the column cannot be sorted.
   */
  private final String attr;

  public SortedHeader(final String pAttr) {
    attr=pAttr;
  }

  public String getAttr() {
    return attr;
  }
}
