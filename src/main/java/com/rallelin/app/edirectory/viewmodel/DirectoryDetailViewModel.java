/*
 * Builds the list of detail rows for one e-directory entry and publishes it as LiveData. loadData
 * reads the entry by the id held in DirectoryDetailModel on a pool thread, appends a profile row,
 * then optional sections for contact info, more details, address and research papers, and finally
 * sets the LiveData on the main thread and notifies the model. The directory id must be set on the
 * model before loadData runs, and the rows are appended to the list this ViewModel already holds.
 */
package com.rallelin.app.edirectory.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.os.AsyncTask;

import com.rallelin.app.R;
import com.rallelin.app.announcements.DetailRowModel;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.edirectory.model.DirectoryDetailModel;
import com.rallelin.app.event.model.KeyValueModel;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.roomdb.dbaccess.DbCall;
import com.rallelin.app.speaker.model.ProfileModel;
import com.rallelin.app.sync.apimodels.MasterItem;
import com.rallelin.app.util.Validation;

import java.util.ArrayList;
import java.util.List;

import static com.rallelin.app.util.AppConstant.displayPersonName;
import static com.rallelin.app.util.AppConstant.isListNotEmpty;
import static com.rallelin.app.util.GetResources.getString;
import static com.rallelin.app.util.Validation.isStringEmpty;

public class DirectoryDetailViewModel extends ViewModel {
    /**
     * Holds a single list instance; loadData mutates that same list, so getItems and the LiveData
     * value always refer to one object.
     */
    private MutableLiveData<List<BaseRowModel>> items = new MutableLiveData<>();
    private DirectoryDetailModel model;

    public DirectoryDetailViewModel() {
        model = new DirectoryDetailModel();
        // Starting with an empty list lets getItems be used for adding without a null check.
        items.setValue(new ArrayList<BaseRowModel>());
    }

    public MutableLiveData<List<BaseRowModel>> getItemsLiveData() {
        return items;
    }

    public List<BaseRowModel> getItems() {
        return items.getValue();
    }

    public void loadData() {
        new DbCall() {
            @Override
            protected Void doInBackground(Void... voids) {
                // The entry is stored on the model so getModel callers can read it once
                // onPostExecute fires notifyChange.
                model.setEdirectoryItem(RoomDb.getAppDataBase().edirectoryDao().getDetailById(model.getDirectoryId()));
                // The membership line is null when the number is empty; otherwise it is formatted
                // through R.string.memberShipNo_any.
                ProfileModel profileModel = new ProfileModel(displayPersonName(model.getEdirectoryItem()
                        .getNamePrefix(), model.getEdirectoryItem().getFirstName(), model.getEdirectoryItem().getMiddleName(), model.getEdirectoryItem().getLastName()
                        , model.getEdirectoryItem().getName()), model.getEdirectoryItem().getImage(), Validation.isStringEmpty(model.getEdirectoryItem().getMembershipNo()) ? null : getString(R.string.memberShipNo_any, model.getEdirectoryItem().getMembershipNo()));
                getItems().add(profileModel);

                // The contact header is added only together with the website, which becomes a link
                // row through the true flag.
                if (!isStringEmpty(model.getEdirectoryItem().getWebsite())) {
                    getItems().add(new DetailRowModel(getString(R.string.contactInfo), R.layout.row_detail_title));
                    getItems().add(new KeyValueModel(getString(R.string.website), model.getEdirectoryItem().getWebsite(), true));
                }


                // The section header appears when any of the four fields has text; other-info rows
                // are looked at only inside this block.
                if (!isStringEmpty(model.getEdirectoryItem().getRegId()) || !Validation.isStringEmpty(model.getEdirectoryItem().getYearOfFellowShip()) ||
                        !Validation.isStringEmpty(model.getEdirectoryItem().getEducation()) || !Validation.isStringEmpty(model.getEdirectoryItem().getSubSpecialist())) {
                    getItems().add(new DetailRowModel(getString(R.string.more_details), R.layout.row_detail_title));

                    if (!isStringEmpty(model.getEdirectoryItem().getRegId())) {
                        getItems().add(new KeyValueModel(getString(R.string.registerID), model.getEdirectoryItem().getRegId()));
                    }
                    if (!isStringEmpty(model.getEdirectoryItem().getEducation())) {
                        getItems().add(new KeyValueModel(getString(R.string.education), model.getEdirectoryItem().getEducation()));
                    }
                    if (!Validation.isStringEmpty(model.getEdirectoryItem().getSubSpecialist())) {
                        getItems().add(new KeyValueModel(getString(R.string.sub_specialist), model.getEdirectoryItem().getSubSpecialist()));
                    }
                    if (!isStringEmpty(model.getEdirectoryItem().getYearOfFellowShip())) {
                        getItems().add(new KeyValueModel(getString(R.string.year_of_fellowship), model.getEdirectoryItem().getYearOfFellowShip()));
                    }
                    if (isListNotEmpty(model.getEdirectoryItem().getOtherInfoItems())) {
                        for (int i = 0; i < model.getEdirectoryItem().getOtherInfoItems().size(); i++) {
                            if (!isStringEmpty(model.getEdirectoryItem().getOtherInfoItems().get(i).getValue())) {
                                // Each other-info label id is resolved to its display name through
                                // the master table; entries whose id has no master row are
                                // skipped.
                                MasterItem masterItem = RoomDb.getAppDataBase().masterDao().getMasterItemById(model.getEdirectoryItem().getOtherInfoItems().get(i).getLabelId());
                                if (masterItem != null) {
                                    getItems().add(new KeyValueModel(masterItem.getName(), model.getEdirectoryItem().getOtherInfoItems().get(i).getValue()));
                                }
                            }
                        }
                    }
                }

                // Non-empty parts are joined with ", " in city, state, country, postal code order,
                // so city "Pune", no state and country "India" give "Pune, India".
                String address = "";
                if (model.getEdirectoryItem().getCity() != null && model.getEdirectoryItem().getCity().length() > 0) {
                    address += model.getEdirectoryItem().getCity();
                }
                if (model.getEdirectoryItem().getState() != null && model.getEdirectoryItem().getState().length() > 0) {
                    address += address.length() > 0 ? ", " + model.getEdirectoryItem().getState() : model.getEdirectoryItem().getState();
                }
                if (model.getEdirectoryItem().getCountry() != null && model.getEdirectoryItem().getCountry().length() > 0) {
                    address += address.length() > 0 ? ", " + model.getEdirectoryItem().getCountry() : model.getEdirectoryItem().getCountry();
                }
                if (model.getEdirectoryItem().getPostalCode() != null && model.getEdirectoryItem().getPostalCode().length() > 0) {
                    address += address.length() > 0 ? ", " + model.getEdirectoryItem().getPostalCode() : model.getEdirectoryItem().getPostalCode();
                }

                // The address section is added only when at least one part produced text.
                if (address != null && address.length() > 0) {
                    getItems().add(new DetailRowModel(getString(R.string.address_info), R.layout.row_detail_title));
                    addItem(getString(R.string.address), address, false);
                }

                if (isListNotEmpty(model.getEdirectoryItem().getResearchPaperModels())) {
                    getItems().add(new DetailRowModel(BaseAppClass.getInstance().getString(R.string.research_paper), R.layout.row_detail_title));
                    // Research paper models are appended directly as rows after their title row.
                    getItems().addAll(model.getEdirectoryItem().getResearchPaperModels());
                }
                return super.doInBackground(voids);
            }

            // Adds a plain key-value row and skips it when the value is null or empty.
            private void addItem(String key, String value, boolean isLink) {
                if (!isStringEmpty(value)) {
                    getItems().add(new KeyValueModel(key, value, isLink));
                }
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // setValue must run on the main thread, which is why the list is published here;
                // observers receive the same list the background step filled.
                items.setValue(getItems());
                model.notifyChange();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public DirectoryDetailModel getModel() {
        return model;
    }
}
