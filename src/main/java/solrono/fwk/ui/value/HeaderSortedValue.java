package solrono.fwk.ui.value;

import solrono.fwk.common.SortedHeader;

/**
 * Column header whose clicks sort the table on its SortedHeader, through a SortedHandler.
 */
public class HeaderSortedValue extends HeaderValue {
  private final SortedHeader value;

  public HeaderSortedValue(final String text, final SortedHeader pValue) {
    super(text);
    value=pValue;
  }

  public SortedHeader getValue() {
    return value;
  }
}
