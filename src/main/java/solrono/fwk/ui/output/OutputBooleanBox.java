/*
 * Displays a Boolean as a localized yes or no word beside its label. format supplies the text and
 * GenericOutput handles the rest.
 */
package solrono.fwk.ui.output;

import solrono.fwk.manager.MessagesMgr;
import solrono.fwk.ui.GenericOutput;

/**
 * Une GTextBox pour une valeur.
 */
public class OutputBooleanBox extends GenericOutput<Boolean> {

	public OutputBooleanBox(String id, String label) {
		super(id, label);
		add(getLabel());
		add(getWidget());
	}

	public OutputBooleanBox(String id, String label, Boolean value) {
		this(id, label);
		setValue(value);
	}

	@Override
	protected String format(Boolean pValue) {
		if (pValue != null) {
			return pValue ? MessagesMgr.getConstants().yes() : MessagesMgr.getConstants().noWord();
		} else {
			return "";
		}
	}

	@Override
	public Boolean getValueOrDefault() {
		// A missing value counts as false here, even though format shows it as empty text.
		return null == getValue() ? false : getValue();
	}
}
