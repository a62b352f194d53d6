/*
 * Displays a Float beside its label through FloatFormat, in a widget styled as a number.
 */
package solrono.fwk.ui.output;

import solrono.fwk.BasicCss;
import solrono.fwk.format.FloatFormat;
import solrono.fwk.ui.GenericOutput;

/**
 * Une GTextBox pour une valeur Float.
 */
public class OutputFloatBox extends GenericOutput<Float> {

	public OutputFloatBox(String id, String label) {
		super(id, label);
		add(getLabel());
		add(getWidget());
		getWidget().addStyleName(BasicCss.NUMBER);
	}

	@Override
	protected String format(Float d) {
		return null == d ? "" : FloatFormat.format(d);
	}

	@Override
	public Float getValueOrDefault() {
		// Null reads as 0.0f here, while the widget shows empty text.
		return null == getValue() ? 0f : getValue().floatValue();
	}
}
