/*
 * Displays a value of any type B beside its label, with its text coming from GenericOutput's
 * formatting.
 */
package solrono.fwk.ui.output;

import solrono.fwk.ui.GenericOutput;

/**
 * Une GTextBox pour une valeur Serializable.
 */
public class OutputSerializableBox<B> extends GenericOutput<B> {

	public OutputSerializableBox(String id, String label) {
		super(id, label);
		add(getLabel());
		add(getWidget());
	}

	public OutputSerializableBox(String id, String label, B value) {
		this(id, label);
		setValue(value);
	}

	@Override
	public B getValueOrDefault() {
		// There is no fallback here, so an unset value yields null.
		return getValue();
	}

}
