package solrono.fwk.ui;

import com.google.gwt.event.dom.client.KeyCodes;
import com.google.gwt.event.dom.client.KeyUpEvent;
import com.google.gwt.event.dom.client.KeyUpHandler;
import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.TextBox;
import com.google.gwt.user.client.ui.Widget;

import solrono.fwk.manager.MessagesMgr;
import solrono.fwk.mvpe.presenter.IPresenter;

/**
 * Widget corresponding to a label and an element widget of the screen
 * 
 * <V> Value of the input element
 */
public abstract class GenericInput<T extends Widget, V> extends GenericElement<V> implements IGenericInput<V>
{
    /**
     * Read by isRequired. Changing it later does not change the label suffix fixed in the
     * constructor.
     */
    private boolean required;

    /**
     * InputElement of the widget (textBox, checkBox,...)
     */
    private final T widget;

    /**
     * Next element when enter is pressed corresponding Id
     */
    private String enterId = null;

    /**
     * Create input with label
     * 
     * @param pId
     * @param pLabel
     * @param pWidget
     */
    public GenericInput(final String pId, final String pLabel, final T pWidget)
    {
        this(pId, pLabel, pWidget, false);
    }

    /**
     * Create input with label
     * 
     * @param pId
     * @param pLabel
     * @param pWidget
     * @param pRequired
     */
    public GenericInput(final String pId, final String pLabel, final T pWidget, final boolean pRequired)
    {
        // The suffix depends on pRequired: "Name" shows as "Name *:" when required and "Name :"
        // otherwise. labelText keeps the raw label without the suffix.
        super(pId, pRequired ? pLabel + " *:" : pLabel + " :");

        this.required = pRequired;

        // libelle
        this.labelText = pLabel;

        this.widget = pWidget;

        // Di
        ensureDebugId(pId);

        // collage
        add(getLabel());
        // The label is added before the widget, so it comes first in the flow panel. Subclasses
        // add further pieces after both.
        add(pWidget);
    }

    /**
     * Create key hanlder
     * 
     * @param bouton button to simulate click
     * @return KeyUPHandler
     */
    protected KeyUpHandler createMainButtonHandler(final Button bouton)
    {
        return new KeyUpHandler()
        {

            @Override
            public void onKeyUp(final KeyUpEvent event)
            {
                // recherche de l input dont on appuie sur enter
                final boolean isTextBox = event.getSource() instanceof TextBox;
                final boolean isEnter = event.getNativeKeyCode() == KeyCodes.KEY_ENTER;

                // Only Enter pressed in a TextBox fires the button. Enter from a list box or check
                // box that got this handler is ignored.
                if (isTextBox && isEnter)
                {
                    // on force le click du bouton
                    bouton.setFocus(true);
                    // Focus was moved to the button first, which blurs the text box before the
                    // click is fired.
                    bouton.click();
                }
            }
        };
    }

    /**
     * Label displayed on the form
     */
    private final String labelText;

    /*
     * (non-Javadoc)
     * 
     * @see solrono.fwk.ui.IWidgetInput#getEnterId()
     */
    @Override
    public String getEnterId()
    {
        return this.enterId;
    }

    /*
     * (non-Javadoc)
     * 
     * @see solrono.fwk.ui.IWidgetInput#getLabelText()
     */
    @Override
    public String getLabelText()
    {
        return this.labelText;
    }

    /**
     * Get internationalized message for an empty field
     * 
     * @return string
     */
    @Override
    public String getMsgOnEmpty()
    {
        return MessagesMgr.getConstants().msgOnEmpty();
    }

    /*
     * (non-Javadoc)
     * 
     * @see solrono.fwk.ui.IWidgetInput#getMsgOnError()
     */
    @Override
    public String getMsgOnError()
    {
        return MessagesMgr.getConstants().fieldOnError();
    }

    /*
     * (non-Javadoc)
     * 
     * @see solrono.fwk.ui.IGenericElement#getWidget()
     */
    @Override
    public T getWidget()
    {
        return this.widget;
    }

    /*
     * (non-Javadoc)
     * 
     * @see solrono.fwk.ui.IWidgetInput#initialize(solrono.fwk.mvpe.presenter.IPresenter)
     */
    @Override
    public void initialize(final IPresenter pPresenter)
    {
        // all inputs
    }

    /**
     * Default for inputs with no format to check: never in error.
     */
    @Override
    public boolean isOnError()
    {
        // to overwrite if necessary
        return false;
    }

    public boolean isRequired()
    {
        return required;
    }

    /**
     * Default: never reports an empty required value. Inputs that can be empty override this.
     */
    @Override
    public boolean isRequiredValueEmpty()
    {
        // to overwrite if necessary
        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see solrono.fwk.ui.IWidgetInput#setEnterId(java.lang.String)
     */
    @Override
    public void setEnterId(final String pId)
    {
        this.enterId = pId;
    }

    public void setRequired(boolean pReq)
    {
        required = pReq;
    }

}
