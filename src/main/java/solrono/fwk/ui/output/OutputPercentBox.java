/*
 * Displays a Double beside its label with a trailing "%" symbol label. It uses the same
 * DoubleFormat as plain doubles.
 */
package solrono.fwk.ui.output;

import com.google.gwt.user.client.ui.Label;

import solrono.fwk.BasicCss;
import solrono.fwk.format.DoubleFormat;
import solrono.fwk.ui.GenericOutput;

/**
 * Une GTextBox pour une valeur Percent (Double).
 */
public class OutputPercentBox extends GenericOutput<Double> {

	public OutputPercentBox(String id, String label) {
		super(id, label);
		add(getLabel());
		add(getWidget());
		getWidget().addStyleName(BasicCss.NUMBER);
		Label percent = new Label("%");
		percent.addStyleName(BasicCss.SYMBOLE);
		addStyleName(BasicCss.ELEMENT_SYMBOL);
		add(percent);
	}

	@Override
	protected String format(Double pValue) {
		return null == pValue ? "" : DoubleFormat.format(pValue);
	}

	@Override
	public Double getValueOrDefault() {
		// Null reads as 0.0 here, but the widget shows empty text for it.
		return null == getValue() ? 0d : getValue().doubleValue();
	}

}
