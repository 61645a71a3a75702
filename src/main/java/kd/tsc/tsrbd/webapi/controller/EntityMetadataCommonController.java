/*
 * Serves a POST query endpoint that looks up each requested entity number in EntityMetadataCache
 * and describes each of the entity's properties. Each description is a map holding the property
 * name, the simple class name of its type, a required flag and a maximum length. Basedata and
 * multi-basedata properties also carry the referenced base entity id. Results are keyed by entity
 * number. A null input array yields an empty map, and entity numbers with no metadata are left
 * out.
 */
package kd.tsc.tsrbd.webapi.controller;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.clr.DataEntityPropertyCollection;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.property.BasedataProp;
import kd.bos.entity.property.FieldProp;
import kd.bos.entity.property.MulBasedataProp;
import kd.bos.entity.property.MuliLangTextProp;
import kd.bos.entity.property.TextProp;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.openapi.common.custom.annotation.ApiController;
import kd.bos.openapi.common.custom.annotation.ApiMapping;
import kd.bos.openapi.common.custom.annotation.ApiParam;
import kd.bos.openapi.common.custom.annotation.ApiPostMapping;
import kd.bos.openapi.common.result.CustomApiResult;
import kd.tsc.tsrbd.webapi.res.MetadataArgs;

/**
 * 描述:基础实体字段属性query接口
 */
@ApiController(value = "meta",desc = "basedata properties")
@ApiMapping(value ="/tsrbd_entitymetadata")
public class EntityMetadataCommonController implements Serializable{

    private static final long serialVersionUID = 1L;
    private final static Log LOG = LogFactory.getLog(EntityMetadataCommonController.class);

    @ApiPostMapping("/query")
    public CustomApiResult<Map> query(@ApiParam(value = "input", required = true) MetadataArgs metadataArgs){

        HashMap<String, Object> returnMap = new HashMap<>();
        String[] entityNumbers = metadataArgs.getEntityNumbers();

        // A missing entityNumbers array is not an error; the response is simply empty.
        if(entityNumbers!=null){

            for (String entityNumber : entityNumbers) {

                List<Map<String, Object>> fieldList = new ArrayList<>();
                MainEntityType entityType = EntityMetadataCache.getDataEntityType(entityNumber);//获取实体类型
                // An unknown entity number gets no key in the response at all, rather than an
                // empty list.
                if (entityType != null) {
                    DataEntityPropertyCollection properties = entityType.getProperties();//获取全部属性
                    for (IDataEntityProperty prop : properties) {

                        Map<String, Object> fieldInfo = new HashMap<>();
                        fieldInfo.put("fieldKey", prop.getName());
                        // The type is reported as the Java simple class name, for example
                        // "TextProp" or "BasedataProp".
                        fieldInfo.put("fieldType", prop.getClass().getSimpleName());
                        // These defaults are sent for properties that are neither FieldProp nor
                        // text types: required false and maxLength 0.
                        boolean required = false;
                        int maxLength = 0;
                        //获取属性为必录信息
                        if (prop instanceof FieldProp) {
                            FieldProp fieldProp = (FieldProp) prop;
                            required = fieldProp.isMustInput();
                        }

                        fieldInfo.put("required", required);

                        //获取属性的最大长度
                        if (prop instanceof TextProp) {
                            // Only TextProp and MuliLangTextProp supply a length; every other type
                            // reports 0.
                            maxLength = ((TextProp) prop).getMaxLenth();
                        } else if (prop instanceof MuliLangTextProp) {
                            maxLength = ((MuliLangTextProp) prop).getMaxLenth();
                        }

                        fieldInfo.put("maxLength", maxLength);

                        //若属性是基础资料字段，则进一步获取该字段对应的基础资料实体ID
                        if (prop instanceof BasedataProp) {

                            // For basedata properties this put replaces the required value written
                            // earlier, so the caller sees the basedata must-input flag.
                            boolean mustInput = ((BasedataProp) prop).isMustInput();
                            fieldInfo.put("required", mustInput);
                            fieldInfo.put("baseEntityId",((BasedataProp) prop).getBaseEntityId());
                        }

                        //若属性是多基础资料字段，则进一步获取该字段对应的基础资料实体ID
                        if (prop instanceof MulBasedataProp) {

                            // This check is independent of the basedata one above. A property
                            // matching both types has its values written twice, and this block's
                            // values are the ones kept.
                            boolean mustInput = ((MulBasedataProp) prop).isMustInput();
                            fieldInfo.put("required", mustInput);
                            fieldInfo.put("baseEntityId", ((MulBasedataProp) prop).getBaseEntityId());
                        }

                        fieldList.add(fieldInfo);
                    }
                    //返回结果
                    returnMap.put(entityNumber, fieldList);
                }
            }
        }
        return CustomApiResult.success(returnMap);
    }
}
