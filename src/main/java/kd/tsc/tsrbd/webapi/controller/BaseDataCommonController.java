/*
 * Serves a POST query endpoint that takes a map from entity name to a list of field names. For
 * each entity it reads the enabled records through CommonDomain, newest first, and returns them as
 * lists of field-to-value maps. Each entity adds two keys to the response: its name, which holds
 * the rows, and its name plus "_size", which holds the row count. An empty field list falls back
 * to id, number and name.
 */
package kd.tsc.tsrbd.webapi.controller;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.openapi.common.custom.annotation.ApiController;
import kd.bos.openapi.common.custom.annotation.ApiMapping;
import kd.bos.openapi.common.custom.annotation.ApiParam;
import kd.bos.openapi.common.custom.annotation.ApiPostMapping;
import kd.bos.openapi.common.result.CustomApiResult;
import kd.bos.orm.query.QFilter;
import kd.tsc.tsrbd.business.domain.CommonDomain;
import kd.tsc.tsrbd.webapi.res.BaseDataArgs;

/**
 *
 * 描述:基础资料批量查询web API接口
 */
@ApiController(value = "base",desc = "basedata")
@ApiMapping(value ="/tsrbd_baseData")
public class BaseDataCommonController implements Serializable{

    private static final long serialVersionUID = 1L;
    private final static Log LOG = LogFactory.getLog(BaseDataCommonController.class);

    @ApiPostMapping("/query")
    public CustomApiResult<Map> query(@ApiParam(value = "input", required = true) BaseDataArgs baseDataArgs){

        Map<String,Object> params = baseDataArgs.getParams();
        LOG.info("params:{}",params);
        HashMap<String, Object> returnMap = new HashMap<>();
        // A single filter array, which keeps only records whose enable flag is "1", is shared by
        // every entity in the request.
        QFilter[] qFilters = {new QFilter("enable","=","1")};

        // Each map entry is handled on its own. The cast below throws ClassCastException if a
        // value is not a list.
        params.entrySet().forEach(entry->{
            String entityName = entry.getKey();
            StringBuilder selectFields = new StringBuilder();
            List<String> fields = (List<String>) entry.getValue();//该实体需要查询的字段列表

            for(String field : fields){
                // Fields are joined with commas, so ["id","name"] becomes "id,name". The first
                // field is appended without a leading comma.
                if(selectFields.length()==0){selectFields.append(field);continue;}//select字段拼接，由','分隔
                selectFields.append(',');
                selectFields.append(field);
            }

            if(selectFields.length()==0){            //若字段为空，则默认查询{id, number, name}
                selectFields.append("id,number,name");
            }

            ArrayList<Object> baseEntityList = new ArrayList<>();

            CommonDomain baseEntityService = new CommonDomain(entityName);
            // Results come back ordered by createtime, newest first.
            DynamicObject[] baseEntityObject = baseEntityService.query(selectFields.toString(), "createtime desc", qFilters);//执行查询操作,由选择字段和过滤条件决定

            for(DynamicObject row : baseEntityObject){    //封装每一条记录的查询结果

                HashMap<String, Object> rowMap = new HashMap<>();

                // This branch runs when the default select was used. It also runs when the caller
                // asked for exactly id, number and name in that order, and both cases give the
                // same three keys.
                if("id,number,name".equals(selectFields.toString())){                  //默认查询{id, number, name}字段

                    rowMap.put("id", row.get("id"));
                    rowMap.put("number", row.get("number"));
                    rowMap.put("name", row.get("name"));

                } else{                                                                //查询结果为指定字段

                    for(String field : fields){                                    //添加自定义查询字段的结果
                        rowMap.put(field,row.get(field));
                    }

                }
                baseEntityList.add(rowMap);
            }

            returnMap.put(entityName, baseEntityList);
            // The size key gives the count without walking the list. An entity with no matching
            // records gets an empty list and size 0.
            returnMap.put(entityName + "_size" , baseEntityList.size());

        });

        return CustomApiResult.success(returnMap);

    }

}
