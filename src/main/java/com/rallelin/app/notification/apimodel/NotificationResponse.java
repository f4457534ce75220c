package com.rallelin.app.notification.apimodel;

import com.rallelin.app.basecomponents.apis.BaseResponseModel;

import java.util.List;

/**
 * One page of the notification list. The notifications are free-form objects, so Gson gives them
 * as maps.
 */
public class NotificationResponse extends BaseResponseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Total number of notifications on the server.
         */
        private int count;
        /**
         * Gson reads JSON objects into Object as maps, so readers cast each element to Map.
         */
        private List<Object> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<Object> getList() {
            return list;
        }

        public void setList(List<Object> list) {
            this.list = list;
        }
    }
}
