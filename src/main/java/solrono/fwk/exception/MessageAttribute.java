package solrono.fwk.exception;

import java.io.Serializable;

/**
 * One error of a CommonException: the input it concerns and the message shown to the user.
 */
public class MessageAttribute implements Serializable {
  private static final long serialVersionUID = 1L;
  /**
   * Id of the input, as markInputError looks it up.
   */
  private String attributeName;
  private String userMessage;

  /**
   * For GWT-RPC.
   */
  protected MessageAttribute() {
  }

  public MessageAttribute(final String pAttributeName, final String pUserMessage) {
    attributeName=pAttributeName;
    userMessage=pUserMessage;
  }

  public String getAttributeName() {
    return attributeName;
  }

  public String getUserMessage() {
    return userMessage;
  }
}
