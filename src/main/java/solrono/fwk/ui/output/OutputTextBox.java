/*
 * Displays a String beside its label, using GenericOutput's formatting.
 */
package solrono.fwk.ui.output;

import solrono.fwk.ui.GenericOutput;

/**
 * Une GTextBox pour une valeur String.
 */
public class OutputTextBox extends GenericOutput<String> {

	public OutputTextBox(String id, String label) {
		super(id, label);
		add(getLabel());
		add(getWidget());
	}

	public OutputTextBox(String id, String label, String value) {
		this(id, label);
		setValue(value);
	}

	@Override
	public String getValueOrDefault() {
		// A missing value reads as the empty string.
		return null == getValue() ? "" : getValue();
	}

}
