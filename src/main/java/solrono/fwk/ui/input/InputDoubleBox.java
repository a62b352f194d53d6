package solrono.fwk.ui.input;

import com.google.gwt.core.client.GWT;
import com.google.gwt.event.dom.client.BlurEvent;
import com.google.gwt.event.dom.client.BlurHandler;
import com.google.gwt.event.dom.client.KeyUpHandler;
import com.google.gwt.user.client.ui.TextBox;

import solrono.fwk.BasicCss;
import solrono.fwk.format.DoubleFormat;
import solrono.fwk.manager.LoggerMgr;
import solrono.fwk.manager.MessagesMgr;
import solrono.fwk.mvpe.presenter.IPresenter;
import solrono.fwk.ui.GenericInput;

/**
 * Widget corresponding to a label and a textBox of the screen Family of widget combining the label and an element widget of a screen Field
 * a decimal number
 * 
 * 
 */
public class InputDoubleBox extends GenericInput<TextBox, Double>
{
    /**
     * Create input
     * 
     * @param pId
     * @param label
     * @param required
     */
    public InputDoubleBox(final String pId, final String label, final boolean required)
    {
        super(pId, label, new TextBox(), required);

        getWidget().addFocusHandler(HandlersAccess.CLEAR_LOGGER);

        getWidget().addStyleName(BasicCss.NUMBER);
    }

    @Override
    public void addMainButton(final KeyUpHandler handler)
    {
        getWidget().addKeyUpHandler(handler);
    }

    /**
     * Decimal format of double in box taking into account locale
     * 
     * @throw NumberFormatException
     * @param box TextBox
     */
    private void formatDoubleBox(final TextBox box) throws NumberFormatException
    {

        String texte = box.getText();
        if ((null != texte) && !"".equals(texte))
        {
            // The text is non-empty here, so parse returns a number. Unparsable text throws
            // NumberFormatException to the caller.
            final double d = parse(box);
            // The box text is replaced by DoubleFormat's rendering of the parsed value.
            texte = DoubleFormat.format(d);
            box.setText(texte);
        }
    }

    @Override
    public int getTabIndexSize()
    {
        return 1;
    }

    @Override
    public Double getValue()
    {
        Double d = null;
        try
        {
            // A parse failure is only logged; the caller gets null, as for an empty box.
            d = parse(getWidget());
        }
        catch (final NumberFormatException exception)
        {
            GWT.log("InputDoubleBox.getValue() ", exception);
        }
        return d;
    }

    @Override
    public Double getValueOrDefault()
    {
        // Empty or unparsable text gives 0.
        return null == getValue() ? 0D : getValue();
    }

    /**
     * Every call registers another blur handler, so call it once per input.
     */
    @Override
    public void initialize(final IPresenter pPresenter)
    {
        // formatteur
        getWidget().addBlurHandler(new BlurHandler()
        {

            @SuppressWarnings("boxing")
            @Override
            public void onBlur(final BlurEvent event)
            {
                if (event.getSource() instanceof TextBox)
                {
                    try
                    {
                        final TextBox textBox = (TextBox) event.getSource();
                        formatDoubleBox(textBox);
                        // Reached only when formatting succeeded.
                        pPresenter.clearInputsError();

                    }
                    catch (final NumberFormatException exception)
                    {
                        GWT.log("InputDoubleBox", exception);
                        LoggerMgr.clearMessages();
                        pPresenter.clearInputsError();
                        // The reset comes before marking this field, so the new mark and format
                        // error survive it.
                        pPresenter.markInputError(getId());
                        LoggerMgr.addError(MessagesMgr.getConstants().formatError());

                    }

                }
            }

        });
    }

    @Override
    public boolean isRequiredValueEmpty()
    {
        boolean valueIsBad = false;

        try
        {
            // Side effect: valid text is reformatted in place during the check.
            formatDoubleBox(getWidget());

            // is field empty
            if (isRequired() && ((null == getWidget().getValue()) || "".equals(getWidget().getValue())))
            {
                valueIsBad = true;
            }
        }
        catch (final NumberFormatException exception)
        {

            // Unparsable text is reported as bad whether or not the field is required.
            valueIsBad = true;

            GWT.log(exception.getMessage());
        }

        return valueIsBad;
    }

    /**
     * Decimal parse. null if empty
     * 
     * @throw NumberFormatException
     * @param box
     * @return double
     */
    private Double parse(final TextBox box)
    {
        final String texte = box.getText();
        // Null or empty text gives null. Anything else, spaces included, is passed to
        // DoubleFormat.parse.
        if ((null != texte) && !"".equals(texte))
        {
            final Double d = DoubleFormat.parse(texte);
            // DoubleFormat gives null for unreadable text, which is reported as a format error.
            if (null == d)
            {
                throw new NumberFormatException(texte);
            }
            return d;
        }
        return null;

    }

    @Override
    public int setTabIndex(final int index)
    {
        getWidget().setTabIndex(index);
        return getTabIndexSize();
    }

    /**
     * Sets the formatted value of the field; null empties it.
     * 
     * @param d : la valeur du champ.
     */
    @Override
    public void setValue(final Double d)
    {
        if (null == d)
        {
            getWidget().setValue("");
        }
        else
        {
            getWidget().setValue(DoubleFormat.format(d));
            // The text is parsed and formatted again, so the box holds a DoubleFormat round-trip
            // result.
            formatDoubleBox(getWidget());
        }
    }

}
