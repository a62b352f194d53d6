/*
 * Displays a Date beside its label using DateFormat, with null shown as empty text.
 */
package solrono.fwk.ui.output;

import solrono.fwk.format.DateFormat;
import solrono.fwk.ui.GenericOutput;

import java.util.Date;

/**
 * Une GTextBox pour une valeur.
 */
public class OutputDateBox extends GenericOutput<Date> {

	public OutputDateBox(String id, String label) {
		super(id, label);
		add(getLabel());
		add(getWidget());
	}

	public void clear() {
		super.setValue(null);
	}

	@Override
	protected String format(Date d) {
		return null == d ? "" : DateFormat.format(d);
	}

	@Override
	public Date getValueOrDefault() {
		// A missing date defaults to the current moment, built fresh on each call.
		return null == getValue() ? new Date() : getValue();
	}
}
