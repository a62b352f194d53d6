/*
 * Shows a labelled string as HTML, optionally wrapped in an anchor to a link, and keeps its own
 * id, label, link and value fields. The link is stored separately and reused by every later
 * single-argument setValue until it is replaced, so setValue(value, link) is the only way to
 * change it.
 */
package solrono.fwk.ui.output;

import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.safehtml.shared.SimpleHtmlSanitizer;
import com.google.gwt.safehtml.shared.UriUtils;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.HTML;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.Widget;

import solrono.fwk.BasicCss;
import solrono.fwk.ui.IGenericElement;

/**
 * Une GTextBox pour une valeur.
 */
public class OutputExternalHyperlink extends FlowPanel implements IGenericElement<String> {

	private final String id;

	private final Label label;

	private String link;

	private String value;

	private final HTML widget;

	public OutputExternalHyperlink(String pId, String pLabel) {
		this.id = pId;
		this.label = new Label(pLabel + " : ");
		this.label.addStyleName(BasicCss.LABEL);
		this.widget = new HTML();
		widget.addStyleName(BasicCss.VALEUR);
		add(label);
		add(widget);
		addStyleName(BasicCss.GENERIC_ELEMENT);
	}

	@Override
	public void clear() {
		// Clearing resets both the link and the value, so the widget ends with empty HTML.
		setValue(null, null);
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public Label getLabel() {
		return label;
	}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public String getValueOrDefault() {
		return null == getValue() ? "no link" : getValue();
	}

	@Override
	public Widget getWidget() {
		return widget;
	}

	@Override
	public void setValue(String value) {
		this.value = value;
		String html;
		if (null == link) {
			html = sanitize(value);
		} else {
			// The link is passed through UriUtils.sanitizeUri and then HTML-escaped for the
			// attribute, while the text goes through the same sanitizer as in the no-link case.
			html = "<a href=\"" + SafeHtmlUtils.htmlEscape(UriUtils.sanitizeUri(link)) + "\">" + sanitize(value) + "</a>";
		}
		widget.setHTML(html);
	}

	private static String sanitize(String html) {
		return null == html ? "" : SimpleHtmlSanitizer.sanitizeHtml(html).asString();
	}

	public void setValue(String value, String link) {
		this.link = link;
		setValue(value);
	}
}
