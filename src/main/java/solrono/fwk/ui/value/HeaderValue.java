/*
 * A label used as a table header cell, with the library's header style class added.
 */
package solrono.fwk.ui.value;

import com.google.gwt.user.client.ui.Label;

import solrono.fwk.BasicCss;

/**
 * Header cell of a table.
 */
public class HeaderValue extends Label {

  public HeaderValue(final String text) {
    super(text);
    addStyleName(BasicCss.HEADER);
  }
}
