/*
 * A checked exception that carries, beside its message, the name of a field and the text it held,
 * so a handler can point the user at the input that failed.
 */
package solrono.fwk.exception;

import java.io.Serializable;

public class FieldException extends Exception implements Serializable {
  private static final long serialVersionUID = -2696717994352048201L;
  private final String fieldName;
  private final String fieldText;

  /**
   * Both extra values are stored as given, null included.
   */
  public FieldException(final String message, String pFieldName, String pFieldText) {
    super(message);
    fieldName=pFieldName;
    fieldText= pFieldText;
  }

  public String getFieldName() {
    return fieldName;
  }

  public String getFieldText() {
    return fieldText;
  }
  
}
