/*
 * Contract for storing one recent-language entry and reading stored entries back.
 */
package app.data.dao;

import app.lang.model.RecentLanguageTable;

import java.util.List;

public interface RecentLanguageDao {

    void insert(RecentLanguageTable item);

    List<RecentLanguageTable> getAll();

}
