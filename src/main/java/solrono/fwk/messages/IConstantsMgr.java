/*
 * Keys for fixed user-facing texts, such as confirmations and success or error notices;
 * IDefaultConstantsMgr binds them to GWT Constants lookup.
 */
package solrono.fwk.messages;

@SuppressWarnings("javadoc")
public interface IConstantsMgr {
	String actionDeleteFail();

	String confirm();

	String deleteSuccess();

	String errorOnRpcCall();

	String fieldOnError();

	String formatError();

	String msgOnEmpty();

	String nothing();

	String noWord();

	String nullValue();

	String override();

	String pbTech();

	String persistSuccess();

	String selection();

	String yes();
}
