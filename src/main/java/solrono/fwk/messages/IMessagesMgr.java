/*
 * One-argument user-facing texts; IDefaultMessagesMgr binds them to GWT Messages formatting.
 */
package solrono.fwk.messages;

@SuppressWarnings("javadoc")
public interface IMessagesMgr {
	String panelNotFound(String pPanelId);

	String requiredFieldException(String pLabel);

	String technicalError(String pMessage);

	String fieldOnErrorException(String pFieldOnError);
}
