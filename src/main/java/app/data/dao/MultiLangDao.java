/*
 * Declares insert, update and delete for language-name rows, plus two reads that return plain
 * lists rather than LiveData, so each runs once per call.
 */
package app.data.dao;

import app.lang.model.MultiLangEntry;

import java.util.List;

/**
 * Implemented by MultiLangDaoImpl over the EMultiLang table, whose only column is Name.
 */
public interface MultiLangDao {

    void insert(MultiLangEntry item);

    void update(MultiLangEntry item);

    void delete(MultiLangEntry item);

    List<MultiLangEntry> getAll();

    List<MultiLangEntry> findByLanguage(String language);

}
