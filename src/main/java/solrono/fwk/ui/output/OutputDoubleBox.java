/*
 * Displays a Double beside its label through DoubleFormat, in a widget styled as a number.
 */
package solrono.fwk.ui.output;

import solrono.fwk.BasicCss;
import solrono.fwk.format.DoubleFormat;
import solrono.fwk.ui.GenericOutput;

/**
 * Une GTextBox pour une valeur Double.
 */
public class OutputDoubleBox extends GenericOutput<Double> {

	public OutputDoubleBox(String id, String label) {
		super(id, label);
		add(getLabel());
		add(getWidget());
		getWidget().addStyleName(BasicCss.NUMBER);
	}

	@Override
	protected String format(Double d) {
		return null == d ? "" : DoubleFormat.format(d);
	}

	@Override
	public Double getValueOrDefault() {
		// Null reads as 0.0 here, but it is shown as empty text in the widget.
		return null == getValue() ? 0d : getValue().doubleValue();
	}
}
