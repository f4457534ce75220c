/*
 * Event-list row model that pins its layout in the constructor and carries a label's master item,
 * its people and a caller-supplied joined name string. The three fields are set independently, so
 * changing the list does not update the names.
 */
package com.rallelin.app.event.apimodels.resp;

import com.rallelin.app.R;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.sync.apimodels.MasterItem;

import java.util.List;

/**
 * Row of the event list: one key-people label with its people's names joined by commas.
 */
public class EventListKeyPeople extends BaseRowModel {

    private MasterItem masterItem;

    private String commaSeparatedNames;

    private List<PeoplesItem> list;

    /**
     * The layout id is set at construction, so every instance renders with row_event_key_peoples
     * unless changed afterwards.
     */
    public EventListKeyPeople() {
        setLayoutId(R.layout.row_event_key_peoples);
    }

    public MasterItem getMasterItem() {
        return masterItem;
    }

    public void setMasterItem(MasterItem masterItem) {
        this.masterItem = masterItem;
    }

    public String getCommaSeparatedNames() {
        return commaSeparatedNames;
    }

    public void setCommaSeparatedNames(String commaSeparatedNames) {
        this.commaSeparatedNames = commaSeparatedNames;
    }

    public List<PeoplesItem> getList() {
        return list;
    }

    public void setList(List<PeoplesItem> list) {
        this.list = list;
    }
}
