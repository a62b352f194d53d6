package solrono.fwk.mvpe.screen;

import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.Panel;

import solrono.fwk.BasicCss;

/**
 * Screen is one part of MVEP pattern. A screen on seen as a panel
 * 
 * 
 */
public abstract class AScreen extends FlowPanel implements IScreen
{
	//
	// Constructors
	//

	/**
	 * Constructor
	 */
	public AScreen()
	{
		super();

		// Every screen carries this style name, so shared styling can target all screens.
		this.addStyleName(BasicCss.SCREEN); 
	}

	//
	// IScreen Functions
	//

	@Override
	public Panel getPanel()
	{
		// The screen is its own panel.
		return this;
	}

    /**
     * Refresh the screen; nothing to do by default.
     */
    public void refresh() {
        hashCode();
    }
}
