/*
 * Converts between Date and dd/MM/yyyy text by driving one static DateBox. Formatting sets the
 * box's value and reads back its text, and parsing sets the text and reads back the value, so the
 * box keeps state from one call to the next.
 */
package solrono.fwk.format;

import com.google.gwt.i18n.client.DateTimeFormat;
import com.google.gwt.user.datepicker.client.DateBox;

import java.util.Date;

/**
 * Formatage des dates
 */
public final class DateFormat {
  private static final DateBox.Format DATE_FORMAT=new DateBox.DefaultFormat(DateTimeFormat.getFormat("dd/MM/yyyy"));
  /**
   * Shared by both methods; the static block installs the pattern before either can run.
   */
  private static DateBox dbox=new DateBox();
  static {
    dbox.setFormat(DATE_FORMAT);    
  }

  public static String format(Date pDate) {
    String date;
    // A null date gives an empty string, unlike the number formats, which give "null".
    if (null==pDate) {
      date= "";
    } else {
      dbox.setValue(pDate);
      date= dbox.getTextBox().getText();
    }
    return date;
  }

  public static Date parse(final String texte) {
    dbox.getTextBox().setText(texte);
    return dbox.getValue();
  }

  private DateFormat() {
  }
}
