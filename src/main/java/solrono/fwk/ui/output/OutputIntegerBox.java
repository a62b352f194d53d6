/*
 * Displays an Integer beside its label through IntegerFormat, in a number-styled widget. An
 * optional constructor sets the initial value.
 */
package solrono.fwk.ui.output;

import solrono.fwk.BasicCss;
import solrono.fwk.format.IntegerFormat;
import solrono.fwk.ui.GenericOutput;

/**
 * Une GTextBox pour une valeur Integer.
 */
public class OutputIntegerBox extends GenericOutput<Integer> {

	public OutputIntegerBox(String id, String label) {
		super(id, label);
		add(getLabel());
		add(getWidget());
		getWidget().addStyleName(BasicCss.NUMBER);
	}

	public OutputIntegerBox(String id, String label, Integer pValue) {
		this(id, label);
		setValue(pValue);
	}

	@Override
	protected String format(Integer i) {
		return null == i ? "" : IntegerFormat.format(i);
	}

	@Override
	public Integer getValueOrDefault() {
		// A missing value reads as 0 here, but format shows it as empty text.
		return null == getValue() ? 0 : getValue().intValue();
	}
}
