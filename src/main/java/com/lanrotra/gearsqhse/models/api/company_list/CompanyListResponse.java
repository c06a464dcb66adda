/*
 * Wraps a company-list API response in which Gson fills the company list and three ids. Two lookup
 * methods scan that list for the company whose getValue() equals a given id. Both stop at the
 * first match and read the list through getCompanies(), so they see whatever setCompanies last
 * stored.
 */
package com.lanrotra.gearsqhse.models.api.company_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CompanyListResponse {

    @SerializedName("companies")
    @Expose
    private List<Company> companies = null;

    @SerializedName("default_company")
    @Expose
    private Integer defaultCompany;

    @SerializedName("companySubSystemID")
    @Expose
    private Integer companySubSystemID;

    @SerializedName("mainDBCompanySystemID")
    @Expose
    private Integer mainDBCompanySystemID;
    public List<Company> getCompanies() {
        return companies;
    }

    public void setCompanies(List<Company> companies) {
        this.companies = companies;
    }

    public Integer getDefaultCompany() {
        return defaultCompany;
    }

    public void setDefaultCompany(Integer defaultCompany) {
        this.defaultCompany = defaultCompany;
    }

    public Integer getCompanySubSystemID() {
        return companySubSystemID;
    }

    public void setCompanySubSystemID(Integer companySubSystemID) {
        this.companySubSystemID = companySubSystemID;
    }

    public Integer getMainDBCompanySystemID() {
        return mainDBCompanySystemID;
    }

    public void setMainDBCompanySystemID(Integer mainDBCompanySystemID) {
        this.mainDBCompanySystemID = mainDBCompanySystemID;
    }

    public Boolean hasCompanyForId(Integer companyId){

        boolean found=false;
        for(Company company:getCompanies()){
            // equals compares values, not references, so two separate objects equal to 42 still
            // match. A company whose value is null throws here.
            if(company.getValue().equals(companyId)){
               found = true;
               break;
            }
        }
        return found;
    }

    public Company getCompanyForId(Integer companyId){

        Company foundCompany=null;
        for(Company company:getCompanies()){
            if(company.getValue().equals(companyId)){

                foundCompany = company;
                break;
            }
        }
        // null means no company matched, which includes a null companyId.
        return foundCompany;
    }
}
