/*
 * Displays a Double as a currency amount beside its label, followed by a euro-sign label styled as
 * a symbol.
 */
package solrono.fwk.ui.output;

import com.google.gwt.user.client.ui.Label;

import solrono.fwk.BasicCss;
import solrono.fwk.format.CurrencyFormat;
import solrono.fwk.ui.GenericOutput;

/**
 * Une GTextBox pour une valeur Currency (Double).
 */
public class OutputCurrencyBox extends GenericOutput<Double> {

	public OutputCurrencyBox(String id, String label) {
		super(id, label);
		add(getLabel());
		add(getWidget());
		getWidget().addStyleName(BasicCss.NUMBER);
		Label euro = new Label("\u20ac");
		euro.addStyleName(BasicCss.SYMBOLE);
		addStyleName(BasicCss.ELEMENT_SYMBOL);
		add(euro);
	}

	@Override
	protected String format(final Double d) {
		return null == d ? "" : CurrencyFormat.format(d);
	}

	@Override
	public Double getValueOrDefault() {
		// A missing amount reads as 0.0 here, though format shows it as empty text rather than a
		// formatted zero.
		return null == getValue() ? 0d : getValue().doubleValue();
	}

}
