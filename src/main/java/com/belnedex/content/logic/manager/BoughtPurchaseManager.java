/*
 * Keeps an in-memory set of purchase ids the user has bought, shared through the lazily created
 * instance from getInstance, plus at most one pending purchase id. A caller starts a transaction
 * with a purchase's id. Commit adds that id to the set when it is not empty and then clears it.
 * Rollback only clears it, and isStartTrans reports whether an id is pending.
 */
package com.belnedex.content.logic.manager;

import android.text.TextUtils;

import com.belnedex.common.content.beans.purchase.PurchaseInfo;
import com.belnedex.common.utils.StringUtils;

import java.util.LinkedHashSet;
import java.util.Set;

/** 已购产品列表管理类.
 */
public class BoughtPurchaseManager
{

    private static BoughtPurchaseManager _instance = null;

    /**
     * Insertion-ordered set, so adding the same id twice keeps a single entry.
     */
    private Set<String> m_boughtPurchaseIdLst = new LinkedHashSet<String>();

    private String m_transmitItem = "";


    public BoughtPurchaseManager()
    {
        m_transmitItem = "";
    }

    public static BoughtPurchaseManager getInstance()
    {
        if (_instance == null)
        {
            _instance = new BoughtPurchaseManager();
        }

        return _instance;
    }

    public void add(String purchaseId)
    {
        m_boughtPurchaseIdLst.add(purchaseId);
    }

    public void add(PurchaseInfo purchaseInfo)
    {
        add(purchaseInfo.getId());
    }


    public void startPurchaseTrans(PurchaseInfo purchaseInfo)
    {
        // Replaces any pending id without adding it, so only the most recently started purchase
        // can be committed.
        m_transmitItem = purchaseInfo.getId();
    }

    public void commitPurchaseTrans()
    {
        // Skips the add when nothing is pending, because rollback and commit reset the pending id
        // to the empty string.
        if (!StringUtils.isEmpty(m_transmitItem))
        {
            add(m_transmitItem);
        }

        m_transmitItem = "";
    }

    public void rollbackPurchaseTrans()
    {
        m_transmitItem = "";
    }

    public boolean isStartTrans()
    {

        return !TextUtils.isEmpty(m_transmitItem);
    }



    public boolean isBoughtPurchase(String purchaseId)
    {
        return m_boughtPurchaseIdLst.contains(purchaseId);
    }

    public boolean isBoughtPurchase(PurchaseInfo purchaseInfo)
    {
        boolean isBought = false;

        // A null info counts as not bought instead of throwing.
        if (purchaseInfo != null)
        {
            isBought = isBoughtPurchase(purchaseInfo.getId());
        }

        return isBought;
    }

}
