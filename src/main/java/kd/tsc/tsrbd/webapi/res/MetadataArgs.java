/*
 * Request body for the entity metadata query, carrying the entity numbers whose properties should
 * be described; null means none.
 */
package kd.tsc.tsrbd.webapi.res;

import java.io.Serializable;

/**
 * metadata查询参数
 */
public class MetadataArgs implements Serializable {

    private static final long serialVersionUID = 1L;
    private String[] entityNumbers;

    public String[] getEntityNumbers() {
        return entityNumbers;
    }

    public void setEntityNumbers(String[] entityNumbers) {
        this.entityNumbers = entityNumbers;
    }

}
