/*
 * Turns a panel id into a new screen that shares the one EntryService. It returns null for an
 * unknown id, or, under access control, for a screen whose key the user does not hold.
 */
package solrono.example.client;

import solrono.fwk.manager.AuthorizationMgr;
import solrono.fwk.manager.IPanelsBuilder;
import solrono.fwk.mvpe.screen.IScreen;

/**
 * Builds the example's screens from their panel ids; with access control, only those whose key
 * the user holds.
 */
public class ExamplePanelsBuilder implements IPanelsBuilder {
  public static final String FORM = "form";
  public static final String FIND = "find";
  public static final int FORM_KEY = 1;
  public static final int FIND_KEY = 2;
  private final EntryService service;

  public ExamplePanelsBuilder(final EntryService pService) {
    service = pService;
  }

  private static boolean isAllowed(final int key, final boolean isAccessControl) {
    // Without access control every known id passes; with it, the key must be one of those given to
    // AuthorizationMgr.init.
    return !isAccessControl || AuthorizationMgr.isAuthorized(key);
  }

  @Override
  public IScreen buildPanel(final String panelId, final String beanId, final String tabId,
      final boolean isAccessControl) {
    if (FORM.equals(panelId) && isAllowed(FORM_KEY, isAccessControl)) {
      return new FormScreen(service);
    }
    if (FIND.equals(panelId) && isAllowed(FIND_KEY, isAccessControl)) {
      return new FindScreen(service);
    }
    return null;
  }
}
