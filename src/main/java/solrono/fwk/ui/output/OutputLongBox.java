/*
 * Displays a Long beside its label through LongFormat, in a number-styled widget. An optional
 * constructor sets the initial value.
 */
package solrono.fwk.ui.output;

import solrono.fwk.BasicCss;
import solrono.fwk.format.LongFormat;
import solrono.fwk.ui.GenericOutput;

/**
 * Une GTextBox pour une valeur Long.
 */
public class OutputLongBox extends GenericOutput<Long> {

	public OutputLongBox(String id, String label) {
		super(id, label);
		add(getLabel());
		add(getWidget());
		getWidget().addStyleName(BasicCss.NUMBER);
	}

	/**
	 * The primitive long is autoboxed, so a box built this way never starts out null.
	 */
	public OutputLongBox(String id, String label, long pValue) {
		this(id, label);
		setValue(pValue);
	}

	@Override
	protected String format(Long pValue) {
		return null == pValue ? "" : LongFormat.format(pValue);
	}

	@Override
	public Long getValueOrDefault() {
		return null == getValue() ? 0L : getValue().longValue();
	}

}
