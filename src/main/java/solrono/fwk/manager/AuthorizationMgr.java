package solrono.fwk.manager;

import java.util.ArrayList;
import java.util.List;

/**
 * Gestion des autorisations/profil
 */
public final class AuthorizationMgr {
  /**
   * Starts empty, so no key is authorized until init supplies a list.
   */
  private static List<Integer> auths= new ArrayList<Integer>();
  
  public static void init() {
    auths= new ArrayList<Integer>();
  }

  /**
   * Init Authorized profile
   * @param myAuths list of authorized keys
   */
  public static void init(final List<Integer> myAuths) {
    // The caller's list is kept by reference. Null falls back to an empty list.
    auths=myAuths;
    if (null==auths) {
      init();
    }
  }
  
  /**
   * vériifie sli l'utilisateur peut executer une action
   * @param key
   * @return true si l'action est autorisée 
   */
  public static boolean isAuthorized(final int key) {
    boolean yes=false;
    // Null entries are skipped, and duplicate keys change nothing.
    for (final Integer entier:auths) {
      if ((entier != null) && entier.equals(key)) {
        yes= true;
      }
    }
    return yes;
  }

  private AuthorizationMgr() {
    // pour empêcher l'instanciation
  }
}
