/*
 * Shows a read-only string as HTML beside its label, styled as a big element. The raw string is
 * kept in a field while the HTML widget shows a sanitized copy, or a hyperlink's own HTML when the
 * value is set from a Hyperlink.
 */
package solrono.fwk.ui.output;

import com.google.gwt.safehtml.shared.SimpleHtmlSanitizer;
import com.google.gwt.user.client.ui.HTML;
import com.google.gwt.user.client.ui.Hyperlink;
import com.google.gwt.user.client.ui.Widget;

import solrono.fwk.BasicCss;
import solrono.fwk.ui.GenericElement;

/**
 * Une GTextBox pour une valeur.
 */
public class OutputBigTextBox extends GenericElement<String> {

	private String value;

	private final HTML widget;

	public OutputBigTextBox(String id, String label) {
		super(id, label + " :");
		this.widget = new HTML();
		widget.addStyleName(BasicCss.VALEUR);
		add(getLabel());
		add(widget);
		addStyleName(BasicCss.BIG_ELEMENT);
	}

	public OutputBigTextBox(String id, String label, String value) {
		this(id, label);
		setTheValue(value);
	}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public String getValueOrDefault() {
		return null == getValue() ? "" : getValue();
	}

	@Override
	public Widget getWidget() {
		return widget;
	}

	private void setTheValue(String pValue) {
		this.value = pValue;
		// A null value clears the widget's HTML. Any other value is passed through
		// SimpleHtmlSanitizer before it is displayed, while getValue still returns the unsanitized
		// text.
		widget.setHTML(null == pValue ? null : SimpleHtmlSanitizer.sanitizeHtml(pValue).asString());
	}

	public void setValue(Hyperlink link) {
		this.value = link.getText();
		widget.setHTML(link.getHTML());
	}

	@Override
	public void setValue(String pValue) {
		setTheValue(pValue);
	}
}
