/*
 * Holds the two parts of a login result: a list of top-level IndexMenuItem entries, which can nest
 * children of their own, and one LoginUserBean with the user's details.
 */
package com.weltavel.fulian.app.bean.account;

import com.weltavel.fulian.app.bean.index.IndexMenuItem;

import java.util.List;

public class LoginData {
    /**
     * Stays null until setMenusFirstList is called, and the getter hands back the same list
     * reference it was given.
     */
    private List<IndexMenuItem> menusFirstList;
    private LoginUserBean user;

    public List<IndexMenuItem> getMenusFirstList() {
        return menusFirstList;
    }

    public void setMenusFirstList(List<IndexMenuItem> menusFirstList) {
        this.menusFirstList = menusFirstList;
    }

    public LoginUserBean getUser() {
        return user;
    }

    public void setUser(LoginUserBean user) {
        this.user = user;
    }
}
